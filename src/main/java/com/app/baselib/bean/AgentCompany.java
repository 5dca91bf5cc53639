package com.app.baselib.bean;

import java.util.List;

/**
 * A service (agent) company. The reply of the company list is the same type: its data field holds
 * the list.
 */
public class AgentCompany {

    private List<AgentCompany> data;
    private String company_id;
    private User user;

    public List<AgentCompany> getData() {
        return data;
    }

    public String getCompany_id() {
        return company_id;
    }

    /**
     * Null when the reply has no user object. The same holds for any field whose key is absent.
     */
    public User getUser() {
        return user;
    }

    /**
     * The company's account; its user name is what the chooser shows.
     */
    public static class User {
        private String username;

        public String getUsername() {
            return username;
        }
    }
}
