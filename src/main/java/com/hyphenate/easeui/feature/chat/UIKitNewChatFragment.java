/*
 * Reuses the contacts list screen as a bottom-sheet child page, titled with the new-conversation
 * string resource. After the parent's view setup, it puts the search-conversation hint text into
 * the search bar. All other ChatUIKitBottomSheetChildHelper members it overrides are forwarded to
 * the interface's DefaultImpls helpers with this fragment as the receiver.
 */
package com.hyphenate.easeui.feature.chat;

import android.os.Bundle;

import androidx.fragment.app.h0_2;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.common.dialog.ChatUIKitBottomSheetChildHelper;
import com.hyphenate.easeui.databinding.FragmentContactListLayoutBinding;
import com.hyphenate.easeui.feature.contact.ChatUIKitContactsListFragment;
import com.hyphenate.easeui.widget.ChatUIKitSearchView;

public final class UIKitNewChatFragment extends ChatUIKitContactsListFragment implements ChatUIKitBottomSheetChildHelper {

    @Override
    public void back() {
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
        return R.string.uikit_chat_new_conversation;
    }

    @Override
    public void hide() {
        ChatUIKitBottomSheetChildHelper.DefaultImpls.hide(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The parent builds the view first, and the search bar change below is layered on top of
        // that setup.
        super.initView(savedInstanceState);
        FragmentContactListLayoutBinding binding = getBinding();
        // With no binding, the method stops here, and the search bar keeps whatever the parent set
        // up.
        if (binding == null) {
            return;
        }
        // A missing search bar in the binding is skipped as well, so a layout without one does not
        // crash.
        ChatUIKitSearchView chatUIKitSearchView = binding.searchBar;
        if (chatUIKitSearchView != null) {
            // The string is resolved through getString, so it follows the current locale's
            // resources.
            chatUIKitSearchView.setText(getString(R.string.uikit_search_conversation_hint));
        }
    }

    @Override
    public void isChangeColor(boolean changeColor) {
        ChatUIKitBottomSheetChildHelper.DefaultImpls.isChangeColor(this, changeColor);
    }

    @Override
    public boolean isShowTitleBarLeftLayout() {
        // Always true, so the title bar's left part is always shown here.
        return true;
    }

    @Override
    public boolean onTitleBarRightTextViewClick() {
        return ChatUIKitBottomSheetChildHelper.DefaultImpls.onTitleBarRightTextViewClick(this);
    }

    @Override
    public void startFragment(h0_2 fragment, String tag) {
        // Forwards the page and its tag unchanged to the shared helper.
        ChatUIKitBottomSheetChildHelper.DefaultImpls.startFragment(this, fragment, tag);
    }
}
