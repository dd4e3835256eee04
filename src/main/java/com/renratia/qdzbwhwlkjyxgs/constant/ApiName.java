/*
 * Gathers the app's server endpoint strings in one place: two absolute base URLs and many relative
 * paths, each path beginning with "/api/". They are static final String literals, so Java inlines
 * them at every use site, and changing a value means rebuilding the callers. A private constructor
 * and a static INSTANCE make the class a holder with no behaviour of its own.
 */
package com.renratia.qdzbwhwlkjyxgs.constant;

/**
 * Constants are ordered by name, not grouped by feature, so related paths are scattered; constant
 * names also do not always match the path segment, so search by the path value when adding or
 * moving one.
 */
public final class ApiName {

    public static final int $stable = 0;

    /**
     * The companion paths share "/api/companions"; RECORD_DETAIL and RECORD_LIST extend the same
     * "/records" segment as COMMIT_RECORD, so renaming that segment touches all three.
     */
    public static final String ACCOMPANY_CHARACTER_LIST = "/api/companions/candidates";
    public static final String ACCOMPANY_COMMIT_RECORD = "/api/companions/records";
    public static final String ACCOMPANY_CORPOAR = "/api/companions/corpora";
    public static final String ACCOMPANY_RECORD_DETAIL = "/api/companions/records/detail";
    public static final String ACCOMPANY_RECORD_LIST = "/api/companions/records/list";
    public static final String ACCOMPANY_STATISTICS = "/api/companions/stats/start";
    public static final String ACCOMPANY_VOICE_LIST = "/api/companions/ambient-sounds";
    public static final String ADD_CHAT_IDENTITY = "/api/identity/add";
    public static final String ADD_FOLLOW = "/api/follow/add";
    public static final String AINSPIRATION_REPLY = "/api/conversation/reply";
    /**
     * ALIPAY_PREPAY_ID and WECHAT_PAY are the only paths carrying an "/android/" segment.
     */
    public static final String ALIPAY_PREPAY_ID = "/api/android/alipayPay";
    public static final String APPLY_ACCOUNT_LOGINOUT = "/api/user/logout/apply";
    public static final String APPOINTMENT_MEMORY_CARD = "/api/dating/memory-card";
    public static final String APPOINTMENT_RECORD = "/api/dating/list";
    public static final String APPOINTMENT_TODAY_MU_LIST = "/api/dating/event-data";
    public static final String APPOINTMENT_UNLOCK = "/api/dating/unlock";
    public static final String ATTENTION_WECHAT_DATA = "/api/task/start";
    public static final String ATTENTION_WECHAT_FOLLOW = "/api/task/follow/confirm";
    public static final String BLACK_USER = "/api/user/black";
    public static final String BLACK_USER_UNLOCK = "/api/user/unblack";
    public static final String BUY_BUBBLE = "/api/chatBubble/unlock";
    public static final String BUY_VOICE_CARD = "/api/voice/buyCard";
    public static final String CANCEL_FOLLOW = "/api/follow/cancel";
    public static final String CARD_STORY_LIST = "/api/stories-by-type";
    /**
     * All CAT_ constants live under "/api/heart-home/", a prefix that does not appear in their
     * names.
     */
    public static final String CAT_ACTION = "/api/heart-home/interact";
    public static final String CAT_CHARACTER_LIST = "/api/heart-home/roles";
    public static final String CAT_DETAIL = "/api/heart-home/cat";
    public static final String CAT_ENTRY_HOUSE = "/api/heart-home/enter";
    public static final String CAT_GET_CAT = "/api/heart-home/adopt";
    public static final String CAT_OUT_HOUSE = "/api/heart-home/leave";
    public static final String CELLPHONE_SMS_CODE = "/api/send-code";
    public static final String CELLPHONE_SMS_LOGIN = "/api/login";
    public static final String CHARACTER_DETAIL = "/api/character/detail";
    public static final String CHATING_FEEDBACK = "/api/chat/feedback";
    public static final String CHAT_BG = "/api/conversation/backgroundList";
    public static final String CHAT_BUBBLE_LIST = "/api/chatBubble/list";
    public static final String CHAT_EMOJIS = "/api/chat/expList";
    public static final String CHAT_IDENTITY = "/api/identity/list";
    /**
     * CHAT_IM_CREATE and CHAT_IM_GROUP_CREATE differ only in "chat" versus "group-chat" before the
     * shared "getConfig" action; PLOT_CONFIG uses the same action under "/api/plot/".
     */
    public static final String CHAT_IM_CREATE = "/api/chat/getConfig";
    public static final String CHAT_IM_GROUP_CREATE = "/api/group-chat/getConfig";
    public static final String CHAT_MODEL = "/api/conversation/aiModelList";
    public static final String CHAT_MODEL_SET = "/api/conversation/setModel";
    public static final String CHAT_MSG_LIST = "/api/conversation/list";
    public static final String CHAT_VOICE_SET = "/api/conversation/setVoiceType";
    public static final String CHAT_WITH_IDENTITY = "/api/identity/select";
    /**
     * The CIRCLE_FRIEND_ constants, like the other moments paths, resolve under "/api/moments/",
     * so the feature segment has to be read from the value rather than the name.
     */
    public static final String CIRCLE_FRIEND_COMMENT = "/api/moments/comments/create";
    public static final String CIRCLE_FRIEND_LIKE = "/api/moments/likes/set";
    public static final String CIRCLE_FRIEND_REPORT = "/api/moments/comments/report";
    public static final String CIRCLE_FRIEND_SUMMARY = "/api/moments/summary";
    public static final String COMMIT_FEEDBACK = "/api/feedback/add";
    public static final String COMMIT_INVITED_CODE = "/api/task/bindInvite";
    public static final String CONTACT_PHONE_COMMIT = "/api/user/contactPhone";
    public static final String CONVERSATIONS_MESSAGES = "/api/conversations/messages";
    /**
     * Despite the CONVERSATION_ prefix, this pair resolves to "/api/chat/delete" and
     * "/api/plot/delete", not to anything under "/api/conversation/".
     */
    public static final String CONVERSATION_ITEM_REAL_DELET = "/api/chat/delete";
    public static final String CONVERSATION_ITEM_REAL_DELET_PLOT = "/api/plot/delete";
    public static final String CONVERSATION_ITEM_TOP = "/api/conversation/top";
    public static final String CONVERSATION_ITEM_TOP_CANCEL = "/api/conversation/cancelTop";
    public static final String CONVERSATION_SEND = "/api/conversation/send";
    public static final String CONVERSATION_SET_BUTTON = "/api/conversation/setButton";
    /**
     * The value is "/api/story/work-types", a story path; HOME_OTHER_TAB_LIST uses the related
     * "/api/story/by-work-type".
     */
    public static final String CREATE_CARD_PRODUCT = "/api/story/work-types";
    public static final String CREATE_CHARACTER = "/api/character/add";
    public static final String CREATE_CONVERSATION = "/api/conversation/private";
    public static final String CREATE_ORDER = "/api/order/create";
    public static final String CREATE_STORY = "/api/story/add";
    public static final String CREAT_CHARACTER_CONTENT_CHECK = "/api/shumei/check-text";
    /**
     * DELETE_CONVERSATION ("/delete") and DELETE_CONVERSATION_ITEM ("/del") differ only in that
     * last segment, so they are easy to swap by mistake.
     */
    public static final String DELETE_CONVERSATION = "/api/conversation/delete";
    public static final String DELETE_CONVERSATION_ITEM = "/api/conversation/del";
    public static final String DELETE_CONVERSATION_NEW = "/api/chat/restart";
    /**
     * DELETE_MESSAGE_NEW, MSG_AGAIN_NEW and MSG_ITEM_REFERESH_NEW keep their partners' last
     * segments (recall, continue, refresh) but move them from "/api/conversation/" to
     * "/api/chat/"; DELETE_CONVERSATION_NEW instead maps "delete" to "/api/chat/restart".
     */
    public static final String DELETE_MESSAGE = "/api/conversation/recall";
    public static final String DELETE_MESSAGE_NEW = "/api/chat/recall";
    public static final String DELETE_STORY = "/api/story/delete";
    /**
     * DIAMOND_RECORD and GOLD_RECORD both live under "/api/bill/", differing only in
     * getDiamondList versus getCoinList.
     */
    public static final String DIAMOND_RECORD = "/api/bill/getDiamondList";
    public static final String DIARY_DETAIL = "/api/diary/detail";
    public static final String DIARY_LIST = "/api/diary/list";
    public static final String DISCUSS_DELETE = "/api/story-discussion-content/delete";
    /**
     * This and DISCUSS_LIST are the only values ending in "?", so callers must append just the
     * query string: DISCUSS_LIST + "page=1" gives "/api/story-discussions?page=1". Adding another
     * "?" or a path segment would produce a broken URL.
     */
    public static final String DISCUSS_DETAIL_LIST = "/api/story-discussions/detail?";
    public static final String DISCUSS_LIST = "/api/story-discussions?";
    public static final String DISCUSS_REPLAY = "/api/story-discussion-replies";
    public static final String DISCUSS_REPORT = "/api/story-discussion-reports";
    public static final String EDIT_CHARACTER = "/api/character/edit";
    public static final String EDIT_CHAT_IDENTITY = "/api/identity/update";
    public static final String EDIT_STORY = "/api/story/edit";
    public static final String EVERY_DAY_GET_GIFT = "/api/user/memberDailyReward";
    public static final String FANS_LIST = "/api/follow/fansList";
    public static final String FIND_ACTIVITY_LIST = "/api/discover/activities";
    public static final String FIND_SECTIONS_LIST = "/api/discover/sections";
    public static final String FIND_SECTIONS_LIST_SECOND = "/api/discover/section-stories";
    public static final String FIND_STORY_SEARCH = "/api/story/search";
    public static final String FOLLOW_LIST = "/api/follow/followList";
    public static final String GET_CONVERSATION_LIST_USER_INFO = "/api/chat/characterStories";
    public static final String GET_CONVERSATION_LIST_USER_INFO_GROUP_CHAT = "/api/group-chat/groupStories";
    public static final String GET_HISTORY_MSG_LOAD_STATUS = "/api/local-chat/pullStatus";
    public static final String GET_REDPACKET = "/api/conversation/setTransfer";
    public static final String GET_TASK_DATA = "/api/task/claim";
    public static final String GOLD_RECORD = "/api/bill/getCoinList";
    /**
     * The HEARTBEAT_ triple and the SEEDING_ triple use the same submit/info/records shape, under
     * "/api/comment-activity" and "/api/share-activity" respectively.
     */
    public static final String HEARTBEAT_COMMIT = "/api/comment-activity/submit";
    public static final String HEARTBEAT_INFO = "/api/comment-activity/info";
    public static final String HEARTBEAT_RECORD = "/api/comment-activity/records";
    public static final String HELP_CENTRY = "/api/help/list";
    public static final String HOME_DAY_DIALOG = "/api/user/rechargePop";
    public static final String HOME_DAY_PHOTO = "/api/recharge-image";
    public static final String HOME_JINGGANGQU_DATA = "/api/index-icon";
    public static final String HOME_OTHER_TAB_LIST = "/api/story/by-work-type";
    public static final String HOME_RECOMMED_DISCUSS = "/api/story-discussions/comments";
    public static final String HOME_RECOMMEND = "/api/homepage-stories";
    public static final String HOME_RECOMMEND_LIST = "/api/story/recommend-list";
    public static final String HOME_RECOMMEND_NEWEST = "/api/homepage-recommend-stories";
    public static final String HOME_RECOMMEND_OTHER = "/api/stories-label-cate";
    public static final String HOME_TAB_LABEL = "/api/stories-label-one";
    public static final String HOME_VIP_POP = "/api/user/homePopup";
    /**
     * Set once by the static initializer below; with the constructor private, it is the only
     * ApiName object. The String constants are static, so callers read them through the class name
     * and never need this instance.
     */
    public static final ApiName INSTANCE;
    public static final String INTERACTION_MSG_LIST = "/api/user-interaction-messages/list";
    public static final String INVITED_ROLE_JOIN_CIRCLE = "/api/moments/invitations/create";
    public static final String LABEL_LIST = "/api/character/getLabelList";
    public static final String LIKE_DATA = "/api/story-discussion-likes";
    public static final String LOGINOUT_SURE_SMSCODE = "/api/user/logout/verify-code";
    public static final String MEET_TA_LABEL = "/api/story/match/labels";
    public static final String MEET_TA_LABEL_CLICK = "/api/story/match/random";
    public static final String MEMORY_DELETE = "/api/chatSet/memoryDelete";
    public static final String MEMORY_EDIT = "/api/chatSet/memoryUpdate";
    public static final String MEMORY_LIST = "/api/chatSet/memoryList";
    public static final String MEMORY_OPEN_STATUS = "/api/system/memory";
    public static final String MINE_CHARACTER_LIST = "/api/character/getUserList";
    public static final String MINE_COLLECT_LIST = "/api/collect/list";
    public static final String MINE_STORY_LIST = "/api/story/getUserList";
    public static final String MOMENTS_ROLE_FEED = "/api/moments/role/feed";
    public static final String MOMENT_DETAIL = "/api/moments/detail";
    public static final String MSG_AGAIN = "/api/conversation/continue";
    public static final String MSG_AGAIN_NEW = "/api/chat/continue";
    public static final String MSG_ITEM_REFERESH = "/api/conversation/refresh";
    public static final String MSG_ITEM_REFERESH_NEW = "/api/chat/refresh";
    public static final String MSG_READ = "/api/conversation/setRead";
    public static final String MSG_UNREAD_COUNT = "/api/system-message/all-unread-count";
    public static final String NEW_USER_CONFIM_AGE = "/api/user/confirmAge";
    public static final String ONEKEY_LOGIN = "/api/aliOneKeyLogin";
    public static final String ORDER_LIST = "/api/order/list";
    public static final String OSS_STS = "/api/upload/stsToken";
    public static final String PARENT_PHONE_COMMIT = "/api/user/teenagerAuth";
    /**
     * The plot paths mirror the chat actions under "/api/plot/": continue, recall, restart and
     * refresh here match "/api/chat/continue", "/api/chat/recall", "/api/chat/restart" and
     * "/api/chat/refresh".
     */
    public static final String PLOT_AGAIN_CHAT = "/api/plot/continue";
    public static final String PLOT_CONFIG = "/api/plot/getConfig";
    public static final String PLOT_CONVERSATION_LIST_USER_INFO = "/api/plot/characterStories";
    public static final String PLOT_DETAIL = "/api/plot/detail";
    public static final String PLOT_LIKE = "/api/plot/favorite";
    public static final String PLOT_LIST = "/api/plot/list";
    public static final String PLOT_MSG_RECALL = "/api/plot/recall";
    public static final String PLOT_MSG_RESTART = "/api/plot/restart";
    public static final String PLOT_REFRESH_MSG = "/api/plot/refresh";
    public static final String PLOT_SEND_CONTENT_CHECK = "/api/plot/check";
    public static final String PLOT_SEND_PROLOGUE = "/api/plot/sendPrologue";
    /**
     * Each QUERY_ value ends in "/status". The circle and diary ones extend UNLOCK_MOMENTS_ROLE
     * and UNLOCK_DIARY by exactly that suffix, so renaming an unlock path means renaming its
     * status path too.
     */
    public static final String QUERY_CIRCLE_UNLOCK_RESULT = "/api/moments/role/unlock/status";
    public static final String QUERY_DIARY_UNLOCK_RESULT = "/api/diary/unlock/status";
    public static final String QUERY_PLOT_RESULT = "/api/plot/fusion/status";
    public static final String REAL_AUTH = "/api/user/getRealAuth";
    public static final String REAL_AUTH_COMMIT = "/api/user/realAuth";
    public static final String RECHARGE_GOOD_LIST = "/api/product/list";
    public static final String REDEEM_CODE = "/api/redeem-code/redeem";
    public static final String RELEASE_URL = "https://api.service.example";
    public static final String REPORTS_STORY = "/api/story/report";
    public static final String REPORTS_USER = "/api/user/report";
    public static final String SEEDING_COMMIT = "/api/share-activity/submit";
    public static final String SEEDING_INFO = "/api/share-activity/info";
    public static final String SEEDING_RECORD = "/api/share-activity/records";
    public static final String SEND_DISCUSS = "/api/story-discussions";
    public static final String SEND_MSG_CONFIG = "/api/chat/check";
    public static final String SEND_PROLOGUE = "/api/chat/sendPrologue";
    /**
     * Although named for chat, both SET_CHAT_BG and UPDATE_CHAT_REMARK resolve under
     * "/api/story/".
     */
    public static final String SET_CHAT_BG = "/api/story/setImage";
    public static final String SET_HISTORY_MSG_LOAD_STATUS = "/api/local-chat/markPullDone";
    public static final String SET_MEMORY = "/api/conversation/setMemoryIntensity";
    public static final String SET_VOICE = "/api/character/setVoiceId";
    public static final String STORY_COLLECT = "/api/collect/add";
    public static final String STORY_COLLECT_DELETE = "/api/collect/delete";
    public static final String STORY_DETAIL = "/api/story/detail";
    public static final String SYSTEM_LIST = "/api/system-messages";
    public static final String SYSTEM_MESSAGES_LATEST = "/api/system-messages-latest";
    /**
     * GET_TASK_DATA ("/api/task/claim") and this value differ only by the "Reward" suffix, so the
     * wrong choice still yields a valid-looking path.
     */
    public static final String TASK_CENTRY_GET_REWARD = "/api/task/claimReward";
    public static final String TASK_INVITE = "/api/task/invite";
    /**
     * TASK_LIST points to "/api/task/signList" while TASK_LIST_NEW points to "/api/task/list"; the
     * two are distinct endpoints, not aliases.
     */
    public static final String TASK_LIST = "/api/task/signList";
    public static final String TASK_LIST_NEW = "/api/task/list";
    public static final String TASK_SIGN = "/api/task/sign";
    public static final String TA_STATUS_DETAIL = "/api/character-status/detail";
    public static final String TA_STATUS_LIST = "/api/character-status/list";
    public static final String TA_STATUS_UNLOCK = "/api/character-status/unlock";
    public static final String TEEN_MODE_HOME = "/api/homepage-teenager-index";
    /**
     * Differs from RELEASE_URL only in the host, and must keep the same form (scheme, no trailing
     * slash) so the same relative paths join correctly against either base.
     */
    public static final String TEST_URL = "https://apitest.service.example";
    public static final String TOP_CLASSIFY_DATA = "/api/top/getGroups";
    public static final String TOP_CLASSIFY_DATA_SECOND = "/api/top/getItemsByGroup";
    public static final String UNLOCK_DIARY = "/api/diary/unlock";
    public static final String UNLOCK_MOMENTS_ROLE = "/api/moments/role/unlock";
    /**
     * Both UNLOCK_MU_ constants share "/api/dating/" with the APPOINTMENT_ constants, so the
     * dating endpoints are spread across two name prefixes.
     */
    public static final String UNLOCK_MU_FIRST_OPTION = "/api/dating/dialogue/select";
    public static final String UNLOCK_MU_FIRST_SCREEN = "/api/dating/scene/unlock";
    public static final String UPDATE_CHAT_REMARK = "/api/story/setRemark";
    public static final String UPDATE_USER_INFO = "/api/user/updateProfile";
    public static final String UPDATE_VERSION = "/api/app-version";
    public static final String UPLOAD_CUSTOM_CHAT_BG = "/api/conversation/backgroundSave";
    public static final String UPLOAD_LOG = "/api/chat/userClientLog";
    public static final String USER_AUTH_INFO = "/api/user/getRealAuthStatus";
    public static final String USER_CIRCLE_FRIEND_LIST = "/api/moments/feed";
    public static final String USER_CIRCLE_FRIEND_SEND = "/api/moments/posts/create";
    public static final String USER_INFO = "/api/user/visit";
    public static final String USER_INVITED_ROLES = "/api/moments/invitations/candidates";
    public static final String USE_BUBBLE = "/api/chatBubble/use";
    /**
     * Both VERSION_ values sit under "/api/local-chat/" together with GET_HISTORY_MSG_LOAD_STATUS
     * ("pullStatus") and SET_HISTORY_MSG_LOAD_STATUS ("markPullDone").
     */
    public static final String VERSION_CONVERSATION_LIST_DATA = "/api/local-chat/conversationList";
    public static final String VERSION_MSG_HISTORY_DATA = "/api/local-chat/messageHistory";
    public static final String VIP_CENTRY = "/api/user/memberCenter";
    public static final String VIP_PRODUCT_CENTRY = "/api/product/memberList";
    /**
     * Only the VOICE_ constants and BUY_VOICE_CARD are under "/api/voice/"; CHAT_VOICE_SET,
     * SET_VOICE and VOICE_PLAY_FINISH point at conversation and character paths instead.
     */
    public static final String VOICE_COPY = "/api/voice/replication";
    public static final String VOICE_DELETE = "/api/voice/delete";
    public static final String VOICE_LIST = "/api/voice/voiceList";
    public static final String VOICE_PLAY_FINISH = "/api/conversation/setPlay";
    public static final String VOICE_USE = "/api/voice/use";
    public static final String WECHAT_PAY = "/api/android/wechatPay";

    /**
     * Private, so no other code can create a second instance beside the one built in the static
     * initializer.
     */
    private ApiName() {
    }

    static {
        ApiName apiName = new ApiName();
        INSTANCE = apiName;
    }
}
