/*
 * Member center data read by MemberCenterActivity: the current level's name and icon, the next
 * level's number and name, two flags and two text lists. The screen renders the names, icon and
 * lists and enables the upgrade button from upgradeable. It sends nextMemberLevel as the upgrade
 * target and, on success, stores it as the user's new level.
 */
package com.tordenix.ppym.user.mine.model.response;

import java.util.List;

/**
 * 会员中心: the user's level, the next level and what upgrading takes.
 * upgradeable is true once every condition is met; lessonPassed once the upgrade lesson is done.
 */
public class MemberCenterInfo {
    private int memberLevel;
    private String memberLevelName;
    private String memberLevelIcon;
    private int nextMemberLevel;
    /**
     * MemberCenterActivity shows the highest-level text when this is null.
     */
    private String nextMemberLevelName;
    private boolean upgradeable;
    /**
     * The screen ORs this with its own flag, so a false here is overridden by a lesson finished
     * during the current visit.
     */
    private boolean lessonPassed;
    /**
     * Either list may be null, and the screen then shows that section empty.
     */
    private List<String> conditions;
    private List<String> privileges;

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public String getMemberLevelIcon() {
        return memberLevelIcon;
    }

    public void setMemberLevelIcon(String memberLevelIcon) {
        this.memberLevelIcon = memberLevelIcon;
    }

    public int getNextMemberLevel() {
        return nextMemberLevel;
    }

    public void setNextMemberLevel(int nextMemberLevel) {
        this.nextMemberLevel = nextMemberLevel;
    }

    public String getNextMemberLevelName() {
        return nextMemberLevelName;
    }

    public void setNextMemberLevelName(String nextMemberLevelName) {
        this.nextMemberLevelName = nextMemberLevelName;
    }

    public boolean isUpgradeable() {
        return upgradeable;
    }

    public void setUpgradeable(boolean upgradeable) {
        this.upgradeable = upgradeable;
    }

    public boolean isLessonPassed() {
        return lessonPassed;
    }

    public void setLessonPassed(boolean lessonPassed) {
        this.lessonPassed = lessonPassed;
    }

    public List<String> getConditions() {
        return conditions;
    }

    public void setConditions(List<String> conditions) {
        this.conditions = conditions;
    }

    public List<String> getPrivileges() {
        return privileges;
    }

    public void setPrivileges(List<String> privileges) {
        this.privileges = privileges;
    }
}
