// Stand-in for EaseUI's EaseUser (com.hyphenate.easeui.domain), part of an IM server SDK that no
// registry serves: a contact known by its IM user name.
package com.hyphenate.easeui.domain;

public class EaseUser {

    private final String username;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    /** No nickname is ever set, so the user name is shown. */
    public String getNickname() {
        return username;
    }
}
