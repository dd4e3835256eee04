package com.renratia.app.msg.ui;

import android.view.View;

// Dispatches a click to the FragmentOneChatFuncation handler selected by action.
public final class FragmentOneChatClickListener implements View.OnClickListener {

    public final int action;
    public final IMMsgListFragment.FragmentOneChatFuncation owner;

    public FragmentOneChatClickListener(IMMsgListFragment.FragmentOneChatFuncation function, int action) {
        this.action = action;
        this.owner = function;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 6 each have their own handler. The circle handler is reached only through
        // default, which now serves 7 and every other value. Giving 7 its own case takes it away
        // from the circle button.
        switch (action) {
            case 0:
                IMMsgListFragment.FragmentOneChatFuncation.onPhotoClick(owner, view);
                return;
            case 1:
                IMMsgListFragment.FragmentOneChatFuncation.onEmojiClick(owner, view);
                return;
            case 2:
                IMMsgListFragment.FragmentOneChatFuncation.onTransferClick(owner, view);
                return;
            case 3:
                IMMsgListFragment.FragmentOneChatFuncation.onRestartClick(owner, view);
                return;
            case 4:
                IMMsgListFragment.FragmentOneChatFuncation.onDiaryClick(owner, view);
                return;
            case 5:
                IMMsgListFragment.FragmentOneChatFuncation.onAppointmentClick(owner, view);
                return;
            case 6:
                IMMsgListFragment.FragmentOneChatFuncation.onTaStatusClick(owner, view);
                return;
            default:
                IMMsgListFragment.FragmentOneChatFuncation.onCircleClick(owner, view);
        }
    }
}
