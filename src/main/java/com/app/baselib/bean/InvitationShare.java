/*
 * Two Strings, invitation and invitation_image, with no behavior.
 */
package com.app.baselib.bean;

public class InvitationShare {

    public String invitation;
    public String invitation_image;
}
