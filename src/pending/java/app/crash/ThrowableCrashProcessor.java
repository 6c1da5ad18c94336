/*
 * Builds a CrashReport from a Throwable, laid out like a Java stack trace. The report holds the
 * throwable's text and its stack frames, then each cause in turn, prefixed by "Caused by: ". The
 * report is bounded by maxLines text lines and by about MAX_PR_LENGTH characters, and each
 * throwable's text is cut to at most MAX_MESSAGE_LENGTH characters. The exception name and message
 * fields are truncated separately.
 */
package app.crash;

import app.util.Utility;

public final class ThrowableCrashProcessor implements CrashProcessor {

    private static final int MAX_MESSAGE_LENGTH = 1000;
    private static final int MAX_EXCEPTION_LENGTH = 250;
    private static final int MAX_PR_LENGTH = 128000;

    public final int maxLines;
    public final Throwable throwable;

    public ThrowableCrashProcessor(int maxLines, Throwable throwable) {
        this.throwable = throwable;
        this.maxLines = maxLines;
    }

    @Override
    public final CrashReport process() {
        final Throwable throwable = this.throwable;
        final String exceptionName = Utility.truncate(MAX_EXCEPTION_LENGTH, throwable.getClass().getName());
        final String message = Utility.truncate(MAX_MESSAGE_LENGTH, throwable.toString());

        final StringBuilder pr = new StringBuilder();
        int lineCount = 0;
        // start: report length before the last appended piece; last: current report length
        int start = 0;
        int last = 0;
        Throwable root = throwable;

        while (root != null && lineCount < maxLines && last <= MAX_PR_LENGTH) {
            if (lineCount > 0) {
                pr.append("\nCaused by: ");
                // 12 is the length of "\nCaused by: ", so last stays equal to the report's current
                // length.
                last += 12;
            }

            String string = root.toString();
            final boolean causedByRoot = lineCount > 0;
            if (string == null) {
                string = "";
            } else {
                // room left in the report, capped at the per-message limit
                int allowedLength = Math.min(Math.max(0, MAX_PR_LENGTH - start - (causedByRoot ? 12 : 0)), MAX_MESSAGE_LENGTH);
                if (string.length() > allowedLength) {
                    string = string.substring(0, allowedLength);
                }
            }

            final String[] lines = string.split("\n");
            final int numFreeLines = maxLines - lineCount;

            // If the throwable's text has more lines than the budget has left, only its first
            // lines fill the rest of the budget. The loop then ends without stack frames or
            // further causes. For example, with maxLines 5, lineCount 3 and a 4-line text, 2 lines
            // are appended.
            if (lines.length <= numFreeLines) {
                pr.append(string);
                start = pr.length() - string.length() - (causedByRoot ? 12 : 0);
                lineCount += lines.length;

                last = pr.length();
                final StackTraceElement[] elements = root.getStackTrace();
                if (elements != null) {
                    final int limit = Math.min(elements.length, maxLines - lineCount);
                    // Frames stop when the line budget runs out or the length reaches
                    // MAX_PR_LENGTH. start records the length before the newest frame, so a frame
                    // that overshoots can be cut off at the end.
                    for (int i = 0; i < limit && last < MAX_PR_LENGTH; i++, lineCount++) {
                        pr.append("\n").append("\tat ").append(elements[i]);
                        start = last;
                        last = pr.length();
                    }
                }
            } else {
                for (int i = 0; lineCount < maxLines; i++, lineCount++) {
                    if (i > 0) {
                        pr.append("\n");
                    }
                    pr.append(lines[i]);
                    last = pr.length();
                }
                break;
            }

            root = root.getCause();
        }


        // If the last piece pushed the length past MAX_PR_LENGTH, everything from start on, i.e.
        // that piece, is dropped. Otherwise the whole report is kept.
        final String result = last > MAX_PR_LENGTH ? pr.substring(0, start).trim() : pr.toString().trim();
        return new CrashReport(exceptionName, message, result, CrashPlatform.JAVA);
    }

}
