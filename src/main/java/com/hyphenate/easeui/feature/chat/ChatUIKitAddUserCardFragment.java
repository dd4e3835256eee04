/*
 * Reuses the contacts list screen as a child page of a bottom sheet. It supplies its own title
 * string resource and keeps the title bar's left layout shown. Every other
 * ChatUIKitBottomSheetChildHelper member it overrides is forwarded to that interface's
 * DefaultImpls helpers, passing this fragment as the receiver so the shared behavior acts on this
 * page.
 */
package com.hyphenate.easeui.feature.chat;

import androidx.fragment.app.h0_2;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.common.dialog.ChatUIKitBottomSheetChildHelper;
import com.hyphenate.easeui.feature.contact.ChatUIKitContactsListFragment;

public final class ChatUIKitAddUserCardFragment extends ChatUIKitContactsListFragment implements ChatUIKitBottomSheetChildHelper {

    @Override
    public void back() {
        // DefaultImpls methods are static, so the fragment must be passed in explicitly for the
        // shared back behavior to act on it.
        ChatUIKitBottomSheetChildHelper.DefaultImpls.back(this);
    }

    @Override
    public int getTitleBarRightText() {
        return ChatUIKitBottomSheetChildHelper.DefaultImpls.getTitleBarRightText(this);
    }

    @Override
    public int getTitleBarRightTextColor() {
        return ChatUIKitBottomSheetChildHelper.DefaultImpls.getTitleBarRightTextColor(this);
    }

    @Override
    public int getTitleBarTitle() {
        // Only the title differs from the interface's shared behavior; the returned value is a
        // string resource id, not text.
        return R.string.uikit_chat_message_user_card_select_title;
    }

    @Override
    public void hide() {
        ChatUIKitBottomSheetChildHelper.DefaultImpls.hide(this);
    }

    @Override
    public void isChangeColor(boolean changeColor) {
        ChatUIKitBottomSheetChildHelper.DefaultImpls.isChangeColor(this, changeColor);
    }

    @Override
    public boolean isShowTitleBarLeftLayout() {
        // Returns true outright instead of deferring to the helper, so the left part of the title
        // bar is always shown on this page.
        return true;
    }

    @Override
    public boolean onTitleBarRightTextViewClick() {
        return ChatUIKitBottomSheetChildHelper.DefaultImpls.onTitleBarRightTextViewClick(this);
    }

    @Override
    public void startFragment(h0_2 fragment, String tag) {
        // The page to open and its tag go to the helper as given, and nothing is checked here.
        ChatUIKitBottomSheetChildHelper.DefaultImpls.startFragment(this, fragment, tag);
    }
}
