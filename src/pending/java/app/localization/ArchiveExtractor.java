/*
 * Scans a tar-style archive block by block and writes chosen file entries under a private
 * directory, unpacking .gz entries. The archive is a bundled raw resource or asset. The entry
 * app.sydalio is parsed as JSON into settings, and its version is compared with the one stored in
 * preferences to decide whether every referenced entry is extracted again. File entries are
 * written only after settings are loaded, and only when their base name is in the referenced set,
 * which is extended with the languages from sourceProvider. Optional cleanup then removes other
 * project folders and languages the store marks deleted. The static helpers read at absolute
 * offsets by skipping and then calling reset(), so they rely on reset() returning the stream to
 * its start.
 */
package app.localization;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.zip.GZIPInputStream;

import app.json.JsonReader;
import app.json.JsonToken;
import a9.StaticHelpers;

public final class ArchiveExtractor {
	/**
	 * Base names of every in-folder entry seen after settings load, whether or not it was actually
	 * written.
	 */
	public final HashSet<String> extractedNames = new HashSet<>();
	public final Context context;
	public final String resourceName;
	/**
	 * Null until app.sydalio is parsed; cleanup throws error 183 without it.
	 */
	public FraudRepository settings;
	/**
	 * Gates directory creation and file extraction; once true it is never reset here, so a later
	 * call skips reparsing the settings.
	 */
	public boolean settingsLoaded = false;
	public final File rootDir;
	public final AccountDetailsInteractor sourceProvider;
	public final AppPreferenceStore settingsStore;

	public ArchiveExtractor(final Context context, final AccountDetailsInteractor sourceProvider,
					 final String aResourceName) {
		this.context = context;
		this.resourceName = aResourceName;
		this.sourceProvider = sourceProvider;
		// getDir names a private per-app directory; the mkdirs call covers the case where it is
		// absent.
		rootDir = context.getDir("Sydalio", Context.MODE_PRIVATE);
		if (!rootDir.exists()) {
			rootDir.mkdirs();
		}
		settingsStore = new AppPreferenceStore(context);
	}

	/**
	 * Reads the 100-byte name field at the entry header and cuts it at the first NUL byte; for
	 * example "./en.db" followed by zeros gives "./en.db". The extra zero byte from readBytes
	 * stops the loop at index 100 at the latest.
	 */
	public static String readCString(final int offset, final InputStream stream) throws MetaException {
		final String charset = "UTF-8";
		byte[] data = readBytes(stream, offset, 100);
		Charset aCharset = Charset.forName(charset);
		int endOffset;

		for (endOffset = 0; endOffset < data.length; endOffset++) {
			if (data[endOffset] == 0) {
				break;
			}
		}

		return new String(data, 0, endOffset, aCharset);
	}

	/**
	 * Copies entrySize bytes of the archive starting at offset into filePath, replacing any
	 * existing file, and only writes when createNewFile succeeds. For example, 120000 bytes are
	 * copied as two 51200-byte chunks and a final 17600-byte remainder; an exact 51200 goes out as
	 * the remainder alone.
	 */
	public static void writeEntry(final InputStream stream, int offset, int entrySize, final String filePath) throws MetaException {
		try {
			File destination = new File(filePath);

			if (destination.exists()) {
				destination.delete();
			}

			byte[] data;

			if (destination.createNewFile()) {
				try (FileOutputStream fos = new FileOutputStream(destination)) {

					int bytesWritten = 0;
					int bytesRead;

					// Copy the entry in chunks of 50 KB
					while (entrySize > bytesWritten + 0xC800) {
						data = new byte[51200];

						// Each chunk skips from the stream start to its absolute position and then
						// resets, matching how the other readers use the stream.
						stream.skip(offset + bytesWritten);
						stream.read(data, 0, 51200);
						stream.reset();

						fos.write(data);

						bytesWritten += 0xC800;
					}

					bytesRead = entrySize - bytesWritten;
					data = new byte[bytesRead];

					stream.skip(bytesWritten + offset);
					stream.read(data, 0, bytesRead);
					stream.reset();

					fos.write(data);
					fos.close();
				}

				// A .gz entry is unpacked next to itself and the compressed copy is then deleted,
				// so only the unpacked file stays on disk.
				if (filePath.endsWith(".gz")) {
					extractGzip(destination);
					destination.delete();
				}
			}
		} catch (IOException e) {
			throw new UnsupportedLocaleException("Error 180 - writeFileData Exception");
		}
	}

	/**
	 * Returns the base names written during this call; referencedNames is modified, because the
	 * languages from sourceProvider are added to it.
	 */
	public final HashSet<String> extractMatching(final boolean shouldCleanUp, final HashSet<String> referencedNames) throws MetaException {
		final HashSet<String> foundNames = new HashSet<>();

		Resources res = context.getResources();
		String pkgName = context.getPackageName();

		// Lookup order is the raw resource, then the asset named resourceName plus .sydalio, then
		// the Flutter asset. If none is found, error 108 is thrown.
		int resId = res.getIdentifier(resourceName, "raw", pkgName);
		InputStream inputStream;
		if (resId == 0) {
			SydalioLog.debug("Error 107 - Could not find %s file in raw folder!", resourceName);

			InputStream is = null;
			try {
				is = context.getAssets().open(resourceName + ".sydalio");
			} catch (IOException E) {
				try {
					is = context.getAssets().open("flutter_assets/assets/sydalio_settings.sydalio");
				} catch (IOException ignored) {
				}
			}

			if (is == null) {
				throw new MissingFileException(108, resourceName);
			} else
				inputStream = is;
		} else {
			inputStream = context.getResources().openRawResource(resId);
		}

		try {
		int streamSize;
		try {
			// available() is taken as the total archive size, and the scan ends once offset
			// reaches it.
			streamSize = (int) inputStream.available();
		} catch (IOException e) {
			throw new MissingFileException(101, resourceName);
		}

		final int blockSize = 512; // Size of FileEntry blocks
		int totalFiles = 0;
		int offset = 0;
		boolean extractAll = false;

		// Each pass reads the type byte at offset 156 of the 512-byte header, then the end of the
		// loop advances offset by blocksToSkip headers.
		while (offset < streamSize) {
			byte blockType;
			try {
				inputStream.skip(offset + 156);
				blockType = (byte) inputStream.read();
				inputStream.reset();
			} catch (IOException e) {
				throw new UnsupportedLocaleException("Error 180 - typeForFile Exception");
			}
			int blocksToSkip;
			switch (blockType) {
				// Unsupported entry types: skip the header and its data blocks
				case 103: // 0x67
				case 49: // 0x31
				case 50: // 0x32
				case 51: // 0x33
				case 52: // 0x34
				case 54: // 0x36
				case 55: // 0x37
					SydalioLog.error("Error 105 - Archive unsupported block");
					// The data blocks are rounded up; for example, a size of 1000 gives
					// ceil(1000/512) = 2, so 3 blocks are skipped in all.
					long leftBlocks = (long) Math.ceil(readEntrySize(offset, inputStream) / (double) blockSize); // How many more blocks after the header one
					blocksToSkip = (int) (1 + leftBlocks);
					break;
				case 120: // 0x78
					// Extended header: skip it together with one data block
					blocksToSkip = 2;
					break;
				// A zero type byte, as in trailing padding blocks, takes up just its own block.
				case 0: // 0x00
					blocksToSkip = 1;
					break;
				case 53: { // 0x35
					// Directories are not created before the settings are parsed; if the scan
					// restarts, they are revisited.
					if (!settingsLoaded) {
						blocksToSkip = 1;
						break;
					}
					String aDirectoryPath = readCString(offset, inputStream);
					if (!(aDirectoryPath.contentEquals("./") || aDirectoryPath.contentEquals("."))) {
						if (aDirectoryPath.startsWith("./")) {
							aDirectoryPath = aDirectoryPath.substring(2);
						}

						String fullPath = StaticHelpers.appendTwoStrings(new StringBuilder().append(rootDir.getAbsolutePath()), File.separator, aDirectoryPath);
						File folder = new File(fullPath);

						// The folder is created when everything is being re-extracted, when the
						// path has no slash, or when no directory exists there yet.
						if (extractAll || !aDirectoryPath.contains("/") || !folder.isDirectory() || !folder.exists()) {
							folder.mkdirs();
						}
					}
					blocksToSkip = 1;
					break;
				}
				default:
					throw new UnsupportedLocaleException(String.format("Error 106 - Archive invalid block type %c", blockType));
				case 48: { // 0x30
					// This count includes app.sydalio itself, so a value above 1 when it is
					// reached means another file entry preceded it.
					++totalFiles;
					String filePath = readCString(offset, inputStream);
					if (filePath.startsWith("./")) {
						filePath = filePath.substring(2);
					}

					String fullPath = StaticHelpers.appendTwoStrings(new StringBuilder().append(rootDir.getAbsolutePath()), File.separator, filePath);
					int entrySize = readEntrySize(offset, inputStream);

					// An empty entry has no data blocks, so only its header is skipped.
					if (entrySize == 0) {
						SydalioLog.error("Error 104 - Archive empty_file - %s", fullPath);
						blocksToSkip = 1;
						break;
					}

					// Adds the header block to the data blocks rounded up; for example, size 512
					// gives 511/512 + 2 = 2 and size 513 gives 3.
					blocksToSkip = (entrySize - 1) / blockSize + 2;

					if ("app.sydalio".equals(filePath)) {
						if (!settingsLoaded) {
							// A copy of the settings file is written to disk before it is parsed
							// from the stream.
							writeEntry(inputStream, offset + blockSize, entrySize, fullPath);

							FraudRepository newSettings;

							try {
								// Positions the reader at the entry data; the reset below returns
								// the stream to its start for the later reads.
								inputStream.skip(offset + blockSize);

								JsonReader reader = new JsonReader(new InputStreamReader(inputStream));
								String newBaseLanguage = null;
								int newVersion = -1;
								String newAppId = null;
								String newBranchId = null;
								String newBranchName = null;
								String newApiSecret = null;
								boolean newToggleCollectMissing = false;
								boolean newToggleDraft = false;

								reader.expect(JsonToken.BEGIN_OBJECT);
								// "baseLanguage" and "masterLanguage" both set the base language
								// and unknown keys are skipped; absent keys keep -1, null or
								// false.
								while (reader.hasNext()) {
									String name = reader.nextName();

									if (name.equals("__v")) {
										try {
											newVersion = reader.nextInt();
										} catch (IOException e) {
											SydalioLog.error("Error 113 - Missing Version Info.", e);
										}
									} else if (name.equals("baseLanguage") || name.equals("masterLanguage")) {
										try {
											newBaseLanguage = reader.nextString();
										} catch (IOException e) {
											SydalioLog.error("Error 114 - Missing Base Language Info.", e);
										}
									} else if (name.equals("_id")) {
										try {
											newAppId = reader.nextString();
										} catch (IOException e) {
											SydalioLog.error("Error 115 - Missing App Id Info.", e);
										}
									} else if (name.equals("branchId")) {
										try {
											newBranchId = reader.nextString();
										} catch (IOException e) {
											SydalioLog.debug("Missing Branch Id Info.", e);
										}
									} else if (name.equals("branchName")) {
										try {
											newBranchName = reader.nextString();
										} catch (IOException e) {
											SydalioLog.verbose("Missing Branch Name Info.", e);
										}
									} else if (name.equals("apiSecret")) {
										try {
											newApiSecret = reader.nextString();
										} catch (IOException e) {
											SydalioLog.error("Error 117 - Missing API Secret Info.", e);
										}
									} else if (name.equals("collectMissingEnabled")) {
										try {
											newToggleCollectMissing = reader.nextBoolean();
										} catch (IOException e) {
											SydalioLog.error("Error 118 - Missing Collect Missing Enabled Info.", e);
										}
									} else if (name.equals("draftModeEnabled")) {
										try {
											newToggleDraft = reader.nextBoolean();
										} catch (IOException e) {
											SydalioLog.error("Error 119 - Missing Draft Mode Enabled Info.", e);
										}
									} else {
										reader.skipValue();
									}
								}
								newSettings = new FraudRepository(newBaseLanguage, newVersion, newAppId, newBranchId, newBranchName, newApiSecret, newToggleCollectMissing, newToggleDraft);
							} catch (IOException e) {
								throw new UnsupportedLocaleException(String.format("Error 110 - Error reading Settings File. %s", e.getLocalizedMessage()));
							}

							try {
								inputStream.reset();
							} catch (IOException e) {
								e.printStackTrace();
							}

							String appId = newSettings.appId;

							settings = newSettings;

							settingsStore.getClass();

							int storedSettingsFileVersion;
							int newSettingsFileVersion;

							// The key is "settingsFileVersion" followed by the appId, with -1 as
							// default, so a first run with any version of 0 or above re-extracts
							// everything; stored 3 against new 4 does the same.
							storedSettingsFileVersion = settingsStore.preferences.getInt(String.format("settingsFileVersion%s", newSettings.appId), -1);
							newSettingsFileVersion = settings.version;

							SydalioLog.debug(String.format("storedSettingsFileVersion = %s, newSettingsFileVersion = %s", storedSettingsFileVersion, newSettingsFileVersion));

							// A newer settings file means every localization has to be extracted again
							if (storedSettingsFileVersion < newSettingsFileVersion) {
								extractAll = true;
							}

							SharedPreferences.Editor editor = settingsStore.preferences.edit();
							// The new version is committed synchronously before any entry is
							// extracted.
							editor.putInt(String.format("settingsFileVersion%s", appId), newSettingsFileVersion);
							editor.commit();
							settingsLoaded = true;

							// If entries came before the settings file, the scan moves back to
							// offset 0 to revisit them.
							if (totalFiles > 1) {
								// blocksToSkip of 0 keeps offset at 0 after the advance below.
								// Because settingsLoaded is now true, the second pass skips
								// parsing, keeps extractAll, and fetches the languages when it
								// reaches this entry again.
								offset = 0;
								blocksToSkip = 0;
								break;
							}
						}

						// Adds the languages for this app and base language to the caller's set,
						// which drives the check below.
						HashSet<String> localizableFiles = sourceProvider.getLanguages(null, settings.appId, settings.baseLanguage, false, null);
						referencedNames.addAll(localizableFiles);
					}

					// Only entries inside a folder and not starting with a dot qualify, so the
					// top-level app.sydalio is never extracted here.
					if (settingsLoaded && !referencedNames.isEmpty() && filePath.contains("/") && !filePath.startsWith(".")) {

						File file = new File(fullPath);
						// The base name is the text before the first dot; for example, "en.db.gz"
						// gives "en".
						String nameWithoutExt = file.getName().substring(0, file.getName().indexOf('.'));
						extractedNames.add(nameWithoutExt);

						boolean shouldExtract = extractAll; // If Extract all == true we should do that regardless of what follows
						if (!extractAll) {
							// Otherwise only extract when neither the file nor its unpacked database exists yet
							shouldExtract = !file.exists();

							// Because a written .gz is replaced by its unpacked file, the unpacked
							// path is checked; for example, "x/en.db.gz" checks "x/en.db".
							if (shouldExtract && fullPath.endsWith(".gz")) {
								String databasePath = fullPath.substring(0, fullPath.lastIndexOf("."));
								File database = new File(databasePath);
								shouldExtract = !database.exists();
							}
						}
						if (referencedNames.contains(nameWithoutExt) && shouldExtract) {

							writeEntry(inputStream, offset + blockSize, entrySize, fullPath);
							foundNames.add(nameWithoutExt);
						}
					}
				}
			}

			// Moves to the next header: for example, 3 blocks move the offset by 1536.
			offset += blocksToSkip * blockSize;
		}


		if (shouldCleanUp) {
			if (settings == null) {
				throw new UnsupportedLocaleException("Error 183 - cannot clean up project directories. 'app.sydalio' not found.");
			}

			// Project Cleanup

			File[] files = rootDir.listFiles();

			if (files != null) {
				for (File file : files) {
					// Deletes every directory under the root except the one named after the appId;
					// plain files at the top level stay.
					if (file.exists() && file.isDirectory() && !file.getName().equals(settings.appId)) {
						SydalioLog.verbose("Deleting folder " + file.getAbsolutePath());
						deleteRecursively(file);
					}
				}
			}

			// Language Cleanup

			if (settings == null) {
				throw new UnsupportedLocaleException("Error 184 - cannot clean up languages. 'app.sydalio' not found.");
			}

			File appIdDirectory = new File(rootDir.getAbsolutePath() + "/" + settings.appId);
			File[] files2 = appIdDirectory.listFiles();
			// A missing appId directory makes listFiles return null, and requireNonNull then
			// throws.
			Objects.requireNonNull(files2);
			for (File languageFile : files2) {
				// Strips only the last extension, so "en.db" becomes "en" before the store is
				// asked whether that language was deleted.
				String name = languageFile.getName().replaceFirst("[.][^.]+$", "");

				boolean saved = settingsStore.isLanguageDeleted(settings.appId, name);
				if (!saved) continue;

				if (!languageFile.delete()) {
					SydalioLog.warn("Warning 31 - couldn't delete unused db: " + languageFile.getAbsolutePath());
				}
			}
		}

		return foundNames;
		} finally {
			try {
				// Runs on every exit path, including the thrown errors, so the archive stream is
				// always closed.
				inputStream.close();
			} catch (IOException ignored) {
			}
		}
	}

	/**
	 * Deletes depth-first, children before the directory itself; if listFiles returns null,
	 * nothing is deleted.
	 */
	public static void deleteRecursively(final File aDirectory) {
		if (!aDirectory.exists()) {
			return;
		}

		if (aDirectory.isDirectory()) {
			File[] children = aDirectory.listFiles();

			if (children == null) {
				return;
			}

			for (File child : children) {
				if (child.isDirectory()) {
					deleteRecursively(child);
				} else {
					child.delete();
				}
			}
		}

		aDirectory.delete();
	}

	/**
	 * With keepTarget true, the directory is emptied but kept; every descendant is always deleted.
	 * A plain file with keepTarget false is simply deleted.
	 */
	public static void deleteContents(final String path, final boolean keepTarget) {
		File aDirectory = new File(path);

		if (aDirectory.isDirectory()) {
			File[] children = aDirectory.listFiles();

			if (children != null) {
				for (File child : children) {
					deleteContents(child.getAbsolutePath(), false);
				}
			}
		}

		if (!keepTarget) {
			aDirectory.delete();
		}
	}

	/**
	 * Reads the 12-byte size field at header offset 124, cuts it at the first NUL, trims it and
	 * parses it as octal; for example, "00000001750" gives 1000.
	 */
	public static int readEntrySize(final int offset, final InputStream stream) throws MetaException {
		byte[] data = readBytes(stream, offset + 124, 12);
		String octal = "UTF-8";
		Charset octCharset = Charset.forName(octal);
		int endOffset = 0;

		while (endOffset < data.length) {
			if (data[endOffset] == 0) {
				break;
			}
			++endOffset;
		}
		String szStr = new String(data, 0, endOffset, octCharset);
		szStr = szStr.trim();
		return Integer.parseInt(szStr, 8);
	}

	public static byte[] readBytes(final InputStream stream, final int offset,
									final int numBytes) throws MetaException {
		// Need +1 for a terminating nul on string operations
		byte[] data = new byte[numBytes + 1];
		Arrays.fill(data, (byte) 0);
		try {
			// The offset is counted from the stream start; the reset afterwards restores that
			// start for the next caller.
			stream.skip(offset);
			stream.read(data, 0, numBytes);
			stream.reset();
		} catch (IOException e) {
			throw new UnsupportedLocaleException("Error 180 - dataForFile Exception");
		}
		return data;
	}

	/**
	 * Writes the decompressed bytes next to the file with its last extension removed, so
	 * "en.db.gz" becomes "en.db", overwriting any existing file. Any IOException is reported as a
	 * LoadFailedException that blames lack of space.
	 */
	public static void extractGzip(final File file) throws MetaException {
		try (FileInputStream inputStream = new FileInputStream(file);
			 GZIPInputStream gZIPInputStream = new GZIPInputStream(inputStream)) {

			String filePath = file.getAbsolutePath();
			filePath = filePath.substring(0, filePath.lastIndexOf("."));

			File destination = new File(filePath);

			int bufferSize = 51200;
			byte[] buffer = new byte[bufferSize];

			try (FileOutputStream fos = new FileOutputStream(destination)) {
				int length;

				while ((length = gZIPInputStream.read(buffer, 0, bufferSize)) != -1) {
					fos.write(buffer, 0, length);
				}

				fos.close();
			}
			gZIPInputStream.close();
		} catch (IOException e) {
			throw new LoadFailedException("Error 180 - extractFile Exception. The device has not enough space left.");
		}
	}
}
