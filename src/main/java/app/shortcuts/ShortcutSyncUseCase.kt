package app.shortcuts

import android.content.pm.ShortcutManager
import android.os.Build
import androidx.core.content.getSystemService
import app.checkout2.UseCase
import app.shortcut.ShortcutItem
import app.shortcut2.ShortcutDependencies
import app.shortcut2.ShortcutInfoBuilder
import app.shortcut2.ShortcutPublisher
import io.reactivex.Completable
import javax.inject.Inject

class ShortcutSyncUseCase @Inject constructor(
  private val dependencies: ShortcutDependencies
) : UseCase<Completable, Boolean> {

  override fun execute(param: Boolean): Completable = syncShortcuts(param)

  /**
   * Fetches the shortcuts, builds them and publishes the result to the system's [ShortcutManager].
   *
   * **Behavior:**
   * - API 25 and above: Fetches, maps and publishes the shortcuts.
   * - API 24 and below: Returns an already completed [Completable].
   *
   * @param forceUpdate Passed on to the shortcut fetch.
   * @return A [Completable] that completes when the operation is finished,
   *   or errors if the fetch/sync operation fails.
   */
  fun syncShortcuts(forceUpdate: Boolean): Completable {
    // ShortcutManager only exists from API 25 (N_MR1), so older devices skip the whole sync and
    // complete at once.
    val completable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
      // The manager may be null here, and it is handed to the publisher unchanged.
      val shortcutManager =
        dependencies.context.getSystemService<ShortcutManager>()
      // Only success or failure matters. The emitted value is discarded by ignoreElement.
      dependencies
        .shortcutRepository
        .observe(forceUpdate)
        // The source answers the shortcut items; anything else publishes no shortcuts.
        .map { items -> (items as? List<*>)?.filterIsInstance<ShortcutItem>() ?: emptyList() }
        .map(ShortcutInfoBuilder(dependencies))
        .map(ShortcutPublisher(shortcutManager = shortcutManager))
        .ignoreElement()
    } else {
      Completable.complete()
    }
    // Errors from fetching, building or publishing reach the subscriber unchanged.
    return completable
      .onErrorResumeNext { Completable.error(it) }
  }
}
