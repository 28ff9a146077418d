// Stands in for the Linphone SDK class org.linphone.core.CoreListener (not the real SDK; written from the app's callers).
package org.linphone.core;

/**
 * Callbacks of a Core, all on the thread that drives the core (here the main looper).
 * The real interface declares every callback abstract; here each one has an empty default, because the app
 * implements it twice against two SDK versions: MainCoreListener (5.4: onReferReceived with Address, Headers,
 * Content; onMessageRetracted, ...) and the older SipphoneManager (onReferReceived(Core, String)).
 * The stand-in Core fires onGlobalStateChanged, onAccountAdded/Removed, onAccountRegistrationStateChanged,
 * onRegistrationStateChanged, onDefaultAccountChanged, onAuthenticationRequested, onNetworkReachable,
 * onCallCreated, onCallStateChanged, onCallStatsUpdated, onFirstCallStarted, onLastCallEnded, onDtmfReceived,
 * onAudioDevicesListUpdated and onAudioDeviceChanged; the others never fire.
 */
public interface CoreListener {
    default void onAccountAdded(Core core, Account account) {
    }

    default void onAccountRegistrationStateChanged(Core core, Account account, RegistrationState state, String message) {
    }

    default void onAccountRemoved(Core core, Account account) {
    }

    default void onAudioDeviceChanged(Core core, AudioDevice audioDevice) {
    }

    default void onAudioDevicesListUpdated(Core core) {
    }

    default void onAuthenticationRequested(Core core, AuthInfo authInfo, AuthMethod authMethod) {
    }

    default void onBuddyInfoUpdated(Core core, Friend friend) {
    }

    default void onCallCreated(Core core, Call call) {
    }

    default void onCallEncryptionChanged(Core core, Call call, boolean encrypted, String message) {
    }

    default void onCallGoclearAckSent(Core core, Call call) {
    }

    default void onCallIdUpdated(Core core, String previousCallId, String currentCallId) {
    }

    default void onCallLogUpdated(Core core, CallLog callLog) {
    }

    default void onCallReceiveMasterKeyChanged(Core core, Call call, String masterKey) {
    }

    default void onCallSendMasterKeyChanged(Core core, Call call, String masterKey) {
    }

    default void onCallStateChanged(Core core, Call call, Call.State state, String message) {
    }

    default void onCallStatsUpdated(Core core, Call call, CallStats stats) {
    }

    default void onChatRoomEphemeralMessageDeleted(Core core, ChatRoom chatRoom) {
    }

    default void onChatRoomRead(Core core, ChatRoom chatRoom) {
    }

    default void onChatRoomSessionStateChanged(Core core, ChatRoom chatRoom, Call.State state, String message) {
    }

    default void onChatRoomStateChanged(Core core, ChatRoom chatRoom, ChatRoom.State state) {
    }

    default void onChatRoomSubjectChanged(Core core, ChatRoom chatRoom) {
    }

    default void onConferenceInfoReceived(Core core, ConferenceInfo conferenceInfo) {
    }

    default void onConferenceStateChanged(Core core, Conference conference, Conference.State state) {
    }

    default void onConfiguringStatus(Core core, ConfiguringState state, String message) {
    }

    default void onDefaultAccountChanged(Core core, Account account) {
    }

    default void onDtmfReceived(Core core, Call call, int dtmf) {
    }

    default void onEcCalibrationAudioInit(Core core) {
    }

    default void onEcCalibrationAudioUninit(Core core) {
    }

    default void onEcCalibrationResult(Core core, EcCalibratorStatus status, int data) {
    }

    default void onFirstCallStarted(Core core) {
    }

    default void onFriendListCreated(Core core, FriendList friendList) {
    }

    default void onFriendListRemoved(Core core, FriendList friendList) {
    }

    default void onGlobalStateChanged(Core core, GlobalState state, String message) {
    }

    default void onImeeUserRegistration(Core core, boolean status, String imeeId, String uri) {
    }

    default void onInfoReceived(Core core, Call call, InfoMessage infoMessage) {
    }

    default void onIsComposingReceived(Core core, ChatRoom chatRoom) {
    }

    default void onLastCallEnded(Core core) {
    }

    default void onLogCollectionUploadProgressIndication(Core core, int offset, int total) {
    }

    default void onLogCollectionUploadStateChanged(Core core, Core.LogCollectionUploadState state, String message) {
    }

    default void onMessageContentEdited(Core core, ChatRoom chatRoom, ChatMessage message) {
    }

    default void onMessageReceived(Core core, ChatRoom chatRoom, ChatMessage message) {
    }

    default void onMessageReceivedUnableDecrypt(Core core, ChatRoom chatRoom, ChatMessage message) {
    }

    default void onMessageRetracted(Core core, ChatRoom chatRoom, ChatMessage message) {
    }

    default void onMessageSent(Core core, ChatRoom chatRoom, ChatMessage message) {
    }

    default void onMessageWaitingIndicationChanged(Core core, Event lev, MessageWaitingIndication mwi) {
    }

    default void onMessagesReceived(Core core, ChatRoom chatRoom, ChatMessage[] messages) {
    }

    default void onNetworkReachable(Core core, boolean isReachable) {
    }

    default void onNewAlertTriggered(Core core, Alert alert) {
    }

    default void onNewMessageReaction(Core core, ChatRoom chatRoom, ChatMessage message, ChatMessageReaction reaction) {
    }

    default void onNewSubscriptionRequested(Core core, Friend friend, String subscribeUri) {
    }

    default void onNotifyPresenceReceived(Core core, Friend friend) {
    }

    default void onNotifyPresenceReceivedForUriOrTel(Core core, Friend friend, String uri, PresenceModel presenceModel) {
    }

    default void onNotifyReceived(Core core, Event event, String notificationName, Content content) {
    }

    default void onNotifySent(Core core, Event event, Content content) {
    }

    default void onPreviewDisplayErrorOccurred(Core core, int errorCode) {
    }

    default void onPublishReceived(Core core, Event event, String publishUri, Content content) {
    }

    default void onPublishStateChanged(Core core, Event event, PublishState state) {
    }

    default void onPushNotificationReceived(Core core, String payload) {
    }

    default void onQrcodeFound(Core core, String result) {
    }

    default void onReactionRemoved(Core core, ChatRoom chatRoom, ChatMessage message, Address address) {
    }

    default void onReferReceived(Core core, Address referToAddr, Headers customHeaders, Content content) {
    }

    default void onReferReceived(Core core, String referTo) {
    }

    default void onRegistrationStateChanged(Core core, ProxyConfig config, RegistrationState state, String message) {
    }

    default void onRemainingNumberOfFileTransferChanged(Core core, int remainingDownloads, int remainingUploads) {
    }

    default void onSnapshotTaken(Core core, String filePath) {
    }

    default void onSubscribeReceived(Core core, Event event, String subscribeUri, Content content) {
    }

    default void onSubscriptionStateChanged(Core core, Event event, SubscriptionState state) {
    }

    default void onTransferStateChanged(Core core, Call call, Call.State state) {
    }

    default void onVersionUpdateCheckResultReceived(Core core, VersionUpdateCheckResult result, String version, String url) {
    }
}
