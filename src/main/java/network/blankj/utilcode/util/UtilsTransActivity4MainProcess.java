/*
 * Adds no behavior to UtilsTransActivity; it only declares a separate activity class.
 */
package network.blankj.utilcode.util;

import com.blankj.utilcode.util.UtilsTransActivity;

public class UtilsTransActivity4MainProcess extends UtilsTransActivity {
  public UtilsTransActivity4MainProcess() {
  }
}
