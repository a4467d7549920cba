/*
 * Opens the PanelController: three methods call open directly, while openPanel moves to
 * PanelState.Open with defaultMotion.
 */
package unnamed

class PanelOpener(
  private val panel: PanelController
) {
  suspend fun openFirst() {
    panel.open()
  }

  suspend fun openSecond() {
    panel.open()
  }

  suspend fun openThird() {
    panel.open()
  }

  suspend fun openPanel() {
    panel.moveTo(
      PanelState.Open,
      panel.defaultMotion
    )
  }
}
