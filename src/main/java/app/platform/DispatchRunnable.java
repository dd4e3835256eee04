/*
 * Packs one of thirteen deferred actions into a single Runnable: the constructor stores an action
 * code and two untyped arguments, and run picks the call by that code. Each branch casts both
 * arguments to the types its call expects, so whoever builds the runnable must pair each code with
 * matching arguments. A mismatch is not caught at construction; it appears as a ClassCastException
 * only when run executes.
 */
package app.platform;

public final class DispatchRunnable implements java.lang.Runnable {

    /**
     * Action code read by run; 0 through 11 select the numbered branches and every other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Its type depends on the action code, e.g. a List for codes 1 and 4 and a TextView for codes
     * 3 and 9.
     */
    public final java.lang.Object arg1;
    public final java.lang.Object arg2;

    public DispatchRunnable(int kind, java.lang.Object arg1, java.lang.Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        java.lang.Object second = this.arg2;
        java.lang.Object first = this.arg1;
        switch (i) {
            case 0:
                app.platform.DomainDetector.dispatchResponses((app.platform.CodedReader) first, (android.util.LongSparseArray) second);
                break;
            case 1:
                com.hyphenate.easeui.feature.chat.widgets.ChatUIKitLayout$chatMessageListener$1.a((java.util.List) first, (com.hyphenate.easeui.feature.chat.widgets.ChatUIKitLayout) second);
                break;
            case 2:
                com.hyphenate.easeui.feature.invitation.ChatUIKitNewRequestsActivity.h((androidx.recyclerview.widget.LinearLayoutManager) first, (com.hyphenate.easeui.feature.invitation.ChatUIKitNewRequestsActivity) second);
                break;
            case 3:
                com.renratia.qdzbwhwlkjyxgs.appointment.AppointmentCurtainUI.applyGradient((android.widget.TextView) first, (int[]) second);
                break;
            case 4:
                com.renratia.app.msg.MsgFragment$msgListener$1.refreshOnNewMessage((java.util.List) first, (com.renratia.app.msg.MsgFragment) second);
                break;
            case 5:
                com.renratia.qdzbwhwlkjyxgs.msg.adapter.IMChatMsgAdapter.postVoiceBubbleSize((com.renratia.qdzbwhwlkjyxgs.msg.adapter.IMChatMsgAdapter) first, (com.renratia.qdzbwhwlkjyxgs.msg.adapter.IMChatMsgAdapter.ItemLeftVH) second);
                break;
            case 6:
                com.renratia.qdzbwhwlkjyxgs.msg.adapter.IMChatMsgAdapter.postVoiceBubbleSizeRight((com.renratia.qdzbwhwlkjyxgs.msg.adapter.IMChatMsgAdapter) first, (com.renratia.qdzbwhwlkjyxgs.msg.adapter.IMChatMsgAdapter.ItemRightVH) second);
                break;
            case 7:
                ((e3.FontLoader) first).onFontLoaded((android.graphics.Typeface) second);
                break;
            case 8:
                h.ReleasableLock releasableLock = (h.ReleasableLock) first;
                java.lang.Runnable runnable = (java.lang.Runnable) second;
                // Calling getClass on a null lock throws NullPointerException before the task
                // runs, so a null lock never reaches the finally block.
                releasableLock.getClass();
                try {
                    runnable.run();
                    break;
                } finally {
                    releasableLock.release();
                }
            case 9:
                com.renratia.qdzbwhwlkjyxgs.mine.adapter.OpenVipProductAdapter.applyGradientText((android.widget.TextView) first, (com.renratia.qdzbwhwlkjyxgs.mine.adapter.OpenVipProductAdapter) second);
                break;
            case 10:
                ((kf.ChatListener) first).onItem((lf.ChatListenerItem) second);
                break;
            case 11:
                sf.ListBinder listBinder = (sf.ListBinder) first;
                sf.ListItemData listItemData = (sf.ListItemData) second;
                // Code 11 carries only one payload argument, so Unit.INSTANCE fills the second
                // parameter of bind.
                ne.Unit unit = ne.Unit.INSTANCE;
                ((sf.ListAdapterHost) listBinder).bind(listItemData, unit);
                break;
            // Any code not matched above, including negative values and values over 11, treats
            // both arguments as Views.
            default:
                com.hyphenate.easeui.common.permission.PermissionsManager.b((android.view.View) first, (android.view.View) second);
                break;
        }
    }
}
