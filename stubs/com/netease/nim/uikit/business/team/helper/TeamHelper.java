// Stand-in for the NetEase IM UIKit TeamHelper (a demo source module no registry serves): plain views
// over the nimlib stand-in; only the members the project calls.
package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;

/** This device holds no team cards, so a member shows under the name of their profile. */
public class TeamHelper {
    public static String getTeamMemberDisplayName(String teamId, String account) {
        return UserInfoHelper.getUserDisplayName(account);
    }

    public static String getDisplayNameWithoutMe(String teamId, String account) {
        return getTeamMemberDisplayName(teamId, account);
    }
}
