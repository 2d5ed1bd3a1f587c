/*
 * A withdrawal account from the wallet reply; WithdrawActivity shows type and account and sends
 * id.
 */
package com.drametor.petapp.mvp.http.entity.me;

public class AccountEntity {
    private int id;
    private String type;
    private String account;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getAccount() {
        return account;
    }
}
