/*
 * Binds a ChatUIKitMessageUrlPreview to an index fixed at construction, so that invoke can later
 * call one of six static methods on that preview and hand back whatever the chosen method returns.
 */
package com.hyphenate.easeui.feature.chat.urlpreview;

public final class UrlPreviewProvider implements af.a_2 {
    public final int index;
    public final ChatUIKitMessageUrlPreview preview;

    public UrlPreviewProvider(ChatUIKitMessageUrlPreview chatUIKitMessageUrlPreview, int index) {
        this.index = index;
        this.preview = chatUIKitMessageUrlPreview;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 4 each select their own method. Any other value, such as 5 or -1, falls to
        // n.
        switch (this.index) {
            case 0:
                return ChatUIKitMessageUrlPreview.j(this.preview);
            case 1:
                return ChatUIKitMessageUrlPreview.m(this.preview);
            case 2:
                return ChatUIKitMessageUrlPreview.i(this.preview);
            case 3:
                return ChatUIKitMessageUrlPreview.l(this.preview);
            case 4:
                return ChatUIKitMessageUrlPreview.k(this.preview);
            default:
                return ChatUIKitMessageUrlPreview.n(this.preview);
        }
    }
}
