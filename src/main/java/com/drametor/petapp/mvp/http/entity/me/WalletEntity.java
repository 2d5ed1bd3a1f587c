/*
 * Wallet reply: WithdrawActivity caps the amount at balance, shows the charge, and preselects the
 * first entry of accounts.
 */
package com.drametor.petapp.mvp.http.entity.me;

import java.util.List;

public class WalletEntity {
    private double balance;
    private double service_charge;
    private List<AccountEntity> accounts;

    public double getBalance() {
        return balance;
    }

    public double getService_charge() {
        return service_charge;
    }

    public List<AccountEntity> getAccounts() {
        return accounts;
    }
}
