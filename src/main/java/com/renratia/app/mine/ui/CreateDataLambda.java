/*
 * Holds a single String and, on invoke, hands it with the z9.b_2 argument to one of many request
 * builders spread across several screens. The kind number alone decides which builder runs, and
 * that builder's return value is returned as is.
 */
package com.renratia.app.mine.ui;

import ui.function.c_2;

public final class CreateDataLambda
implements c_2 {
    public final int kind;
    public final String text;

    /**
     * The kind is not checked against the cases below, so any value without its own case is
     * treated as the report request.
     */
    public CreateDataLambda(String string, int n) {
        this.kind = n;
        this.text = string;
    }

    @Override
    public final Object invoke(Object object) {
        // Kinds 0 to 15 each have their own builder. Kind 0 leaves the switch and reaches the id
        // builder at the end, while 16 or any negative value reaches the default report builder.
        switch (this.kind) {
            default: {
                return UserCircleFriendActivity$reportData$1.setReportRequestParams(this.text, (z9.b_2)object);
            }
            case 15: {
                String string = this.text;
                return UserCircleFriendActivity$invitedRoleJoinData$1.setInvitationRequestParams(string, (z9.b_2)object);
            }
            case 14: {
                String string = this.text;
                return TaskCentryActivity$getTaskData$1.addTaskKeyParam(string, (z9.b_2)object);
            }
            case 13: {
                String string = this.text;
                return MyFollowListActivity$cancelFollowData$1.configureCancelRequest(string, (z9.b_2)object);
            }
            case 12: {
                String string = this.text;
                return MyFollowListActivity$addFollowData$1.configureFollowRequest(string, (z9.b_2)object);
            }
            // Kinds 10 and 11 call methods with the same name on the add and cancel builder
            // classes. The number, not the method name, therefore picks between the add and cancel
            // requests.
            case 11: {
                String string = this.text;
                return MyFansListActivity$cancelFollowData$1.configureFollowRequest(string, (z9.b_2)object);
            }
            case 10: {
                String string = this.text;
                return MyFansListActivity$addFollowData$1.configureFollowRequest(string, (z9.b_2)object);
            }
            case 9: {
                String string = this.text;
                return MyDiamondActivity$createOrderData$1.addOrderNoWithConverter(string, (z9.b_2)object);
            }
            // Kinds 8 and 9 call different methods of the same MyDiamondActivity builder class, so
            // the two numbers are not interchangeable.
            case 8: {
                String string = this.text;
                return MyDiamondActivity$createOrderData$1.addOrderNoParam(string, (z9.b_2)object);
            }
            case 7: {
                String string = this.text;
                return InvitedPolitenessActivity$commitInviteCode$1.addInviteCode(string, (z9.b_2)object);
            }
            case 6: {
                String string = this.text;
                return EditProfileActivity$saveBirthday$1.setBirthdayParam(string, (z9.b_2)object);
            }
            case 5: {
                String string = this.text;
                return EditProfileActivity$saveAvatar$1.setAvatarParam(string, (z9.b_2)object);
            }
            case 4: {
                String string = this.text;
                return EditNameActivity$saveData$1.applyName(string, (z9.b_2)object);
            }
            case 3: {
                String string = this.text;
                return EditBioActivity$saveData$1.addBioParam(string, (z9.b_2)object);
            }
            case 2: {
                String string = this.text;
                return DeleteAccountUI2$verifySmsCode$1.buildParams(string, (z9.b_2)object);
            }
            case 1: {
                String string = this.text;
                return DeleteAccountUI2$getSmsCodeData$1.buildParams(string, (z9.b_2)object);
            }
            case 0: 
        }
        return CreateVirtualCharacterActivity$getDetailData$1.addIdParam(this.text, (z9.b_2)object);
    }
}
