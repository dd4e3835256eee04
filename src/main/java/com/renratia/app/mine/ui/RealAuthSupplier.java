/*
 * Deferred no-argument action holding an activity, three object slots and a flag. It serves two
 * dialog confirmations in CommitRealAuthActivity and a version dialog in MainActivity. The slots
 * named version, store and callback are typed Object so both constructors can share them: the
 * first fills them with Strings, and the second fills them with a VersionBean, an MMKV instance
 * and an a_2. On invoke, kind decides how the slots are cast back before the handler is called.
 */
package com.renratia.app.mine.ui;

import ui.function.a_2;

import com.renratia.app.MainActivity;
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTransparencyActivity;
import com.renratia.qdzbwhwlkjyxgs.home.bean.VersionBean;
import com.tencent.mmkv.MMKV;

public final class RealAuthSupplier implements a_2 {
    public final int kind;
    public final BaseTransparencyActivity activity;
    public final Object version;
    public final boolean flag;
    public final Object store;
    public final Object callback;

    /**
     * Only kinds 0 and 1 read the slots back as Strings. The default case expects the types set by
     * the other constructor.
     */
    public RealAuthSupplier(CommitRealAuthActivity activity, String version,
            String store, String callback, boolean flag, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.version = version;
        this.store = store;
        this.callback = callback;
        this.flag = flag;
    }

    public RealAuthSupplier(MainActivity activity, VersionBean version,
            boolean flag, MMKV store, a_2 callback) {
        // Fixing kind at 2 sends invoke to its default branch, the MainActivity version dialog.
        this.kind = 2;
        this.activity = activity;
        this.version = version;
        this.flag = flag;
        this.store = store;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CommitRealAuthActivity.onCommitDialogConfirm(
                        (CommitRealAuthActivity) activity, (String) version, (String) store,
                        (String) callback, flag);
            // Kind 1 passes the same arguments in the same order as kind 0, but to the under-18
            // dialog handler.
            case 1:
                return CommitRealAuthActivity.onUnder18DialogConfirm(
                        (CommitRealAuthActivity) activity, (String) version, (String) store,
                        (String) callback, flag);
            default:
                {
                    MainActivity mainActivity = (MainActivity) activity;
                    VersionBean versionBean = (VersionBean) version;
                    MMKV mmkv = (MMKV) store;
                    a_2 callbackFn = (a_2) callback;
                    return MainActivity.invokeShowVersionDialog(mainActivity, versionBean, flag, mmkv, callbackFn);
                }
        }
    }
}
