package network.blankj.utilcode.util;

/**
 * Adds no behaviour. All of its logic comes from UtilsTransActivity.
 */
public class UtilsTransActivity4MainProcess extends UtilsTransActivity {
  public UtilsTransActivity4MainProcess() {
  }
}
