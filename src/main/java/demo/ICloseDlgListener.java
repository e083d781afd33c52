package demo;

/**
 * OC 弹窗关闭监听
 */
public interface ICloseDlgListener {
    /**
     * Called once the OC dialog has been closed.
     */
    void onCloseDlg();
}
