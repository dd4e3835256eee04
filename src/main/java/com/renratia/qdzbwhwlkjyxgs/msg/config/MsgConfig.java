package com.renratia.qdzbwhwlkjyxgs.msg.config;

/**
 * Message type identifiers, direction markers and status codes shared by the chat code. All values
 * are compile-time constants, so a changed value only reaches classes that are recompiled.
 */
public final class MsgConfig {
    /**
     * This is the only instance, and every member is static, so it carries no state.
     */
    public static final MsgConfig INSTANCE = new MsgConfig();

    /**
     * The constructor is private so no second instance can be made.
     */
    private MsgConfig() {
    }
    // 剧情描述消息
    public static final String CUSTOM_MSG_PLOT = "plot_description";

    // 自定义表情
    public static final String CUSTOM_MSG_EMOJIS = "interaction_exp";

    // 自定义朋友圈
    public static final String CUSTOM_MSG_CIRCLE = "story_moment_reminder";
    // 自定义日记
    public static final String CUSTOM_MSG_DIARY = "story_diary_reminder";

    // 消息被撤回
    public static final String CUSTOM_MSG_RECALL = "customWithdrawIdentifier";

    // 红包
    public static final String CUSTOM_MSG_REDPACKET = "RedPacketIdentifier";

    // 发消息
    public static final String MSG_SEND = "SEND";
    // 收消息
    public static final String MSG_RECEIVER = "RECEIVE";

    // 会话占位符属性
    public static final String CONVERSATION_PLACEHOLDER_ATTRIBUTE = "conversation_placeholder";

    // 会话占位符设置时间戳
    public static final long CONVERSATION_PLACEHOLDER_TIME = 1;

    // 剧情消息
    public static final String PLOT_CHAT = "PlotChat";

    // 邀约消息
    public static final String APPOINTMENT_CHAT = "dating_message";

    // 被AI审核拒绝的消息
    public static final String AI_REJECTED_MSG = "AiMessageRejected";

    // 自定义离线状态码
    public static final int OFFONLINE_MY_CODE = 111;

    // 多端登录
    public static final int CHAT_MULTI_LOGIN = 206;

    // 登录令牌过期
    public static final int CHAT_TOKEN_EXPIRED_1 = 104;
    /**
     * Token expiry arrives under two codes, 104 and 108, so a check that tests only one of them
     * misses the other.
     */
    public static final int CHAT_TOKEN_EXPIRED_2 = 108;

}
