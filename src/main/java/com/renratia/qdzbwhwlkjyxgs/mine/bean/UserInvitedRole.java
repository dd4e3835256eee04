/*
 * Read-only view of an invited role record: avatar, ids, nickname, detail link and timing values,
 * exposed only through getters.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean;

public interface UserInvitedRole {
    String getAvatar();

    int getCharacter_id();

    String getConversation_id();

    String getDetail_url();

    long getExpires_at();

    int getInvited();

    int getLast_message_at();

    String getNickname();

    int getStory_id();
}
