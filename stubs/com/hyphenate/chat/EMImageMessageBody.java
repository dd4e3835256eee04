// Replaces the Hyphenate IM SDK's image message body (native SDK not served).
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    public EMImageMessageBody(File imageFile) {
        super(imageFile);
    }

    @Override
    EMMessage.Type type() {
        return EMMessage.Type.IMAGE;
    }
}
