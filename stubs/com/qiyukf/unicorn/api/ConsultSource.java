// Stand-in for the Qiyu (NetEase) customer-service SDK, which no registry serves: answers as the service does when no agent can be reached.
package com.qiyukf.unicorn.api;

/**
 * Where a consultation comes from and whom it goes to: the robot, the staff group, and which is
 * asked first.
 */
public class ConsultSource {
    private final String uri;
    private final String title;
    private final String custom;

    public long robotId;
    public long groupId;
    public boolean robotFirst;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
