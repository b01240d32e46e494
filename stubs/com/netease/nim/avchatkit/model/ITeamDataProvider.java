// Stand-in for the NetEase AVChatKit ITeamDataProvider (a demo source module no registry serves); it keeps
// what the app hands it, there is no call engine.
package com.netease.nim.avchatkit.model;

public interface ITeamDataProvider {
    String getDisplayNameWithoutMe(String teamId, String account);

    String getTeamMemberDisplayName(String teamId, String account);
}
