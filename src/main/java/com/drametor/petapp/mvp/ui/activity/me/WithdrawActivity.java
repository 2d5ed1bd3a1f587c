/*
 * Loads the wallet when opened, shows the balance and the charge, and preselects the first bound
 * account. Clicks open another account, fill in the full balance, or check the amount and send the
 * request, and the screen closes once the request succeeds.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerWithdrawComponent;
import com.drametor.petapp.mvp.contract.WithdrawContract;
import com.drametor.petapp.mvp.http.entity.me.AccountEntity;
import com.drametor.petapp.mvp.http.entity.me.WalletEntity;
import com.drametor.petapp.mvp.presenter.WithdrawPresenter;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/** Withdraws from the balance to a bound account. WithdrawActivity_ViewBinding sets the fields. */
public class WithdrawActivity extends BaseSupportActivity<WithdrawPresenter> implements WithdrawContract.View {
    ImageView ivAccountIcon;
    TextView tvAccountType, tvAccountNo, tvMyBalance, tvAllWithdraw, btnWithdraw, tvServiceCharge;
    RelativeLayout selectAccount;
    EditText etExchargeMoney;

    /**
     * Null until onWallet runs, and every click is ignored until then.
     */
    private WalletEntity wallet;
    /**
     * The selected account, which stays null when the wallet lists none.
     */
    private AccountEntity account;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWithdrawComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("提现");
        // The reply arrives later, in onWallet.
        mPresenter.getWallet();
    }

    @Override
    public void onWallet(WalletEntity wallet) {
        this.wallet = wallet;
        tvMyBalance.setText("可提现余额：" + UIUtils.getMoney(wallet.getBalance()));
        tvServiceCharge.setText("服务费：" + UIUtils.getMoney(wallet.getService_charge()));
        // With no accounts nothing is selected, and the withdraw click then asks for an account.
        if (!wallet.getAccounts().isEmpty()) {
            setAccount(wallet.getAccounts().get(0));
        }
    }

    private void setAccount(AccountEntity account) {
        this.account = account;
        tvAccountType.setText(account.getType());
        tvAccountNo.setText(account.getAccount());
    }

    @Override
    public void onSucess() {
        MyToast.show("提现申请已提交");
        finish();
    }

    @OnClick({R.id.select_account, R.id.tv_all_withdraw, R.id.btn_withdraw})
    public void onViewClicked(View view) {
        if (wallet == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.select_account:
                List<AccountEntity> accounts = wallet.getAccounts();
                // Labels are built in list order, so the dialog's which index is also the index
                // into accounts.
                String[] items = new String[accounts.size()];
                for (int i = 0; i < items.length; i++) {
                    items[i] = accounts.get(i).getType() + "  " + accounts.get(i).getAccount();
                }
                new AlertDialog.Builder(this).setTitle("选择提现账户")
                        .setItems(items, (dialog, which) -> setAccount(accounts.get(which))).show();
                break;
            case R.id.tv_all_withdraw:
                etExchargeMoney.setText(UIUtils.getMoneys(wallet.getBalance()));
                break;
            case R.id.btn_withdraw:
                String money = etExchargeMoney.getText().toString().trim();
                // The checks run in order and the first one that fails supplies the toast: no
                // digit at all, amount not above 0, amount above the balance, no account. With a
                // balance of 100, "abc" fails the first check, "0" the second, "150" the third,
                // and "50" with an account passes.
                String tip = !money.matches(".*\\d.*") ? "请输入提现金额" : Double.parseDouble(money) <= 0 ? "提现金额必须大于0"
                        : Double.parseDouble(money) > wallet.getBalance() ? "提现金额不能大于可提现余额" : account == null ? "请选择提现账户" : null;
                if (tip != null) {
                    MyToast.show(tip);
                    return;
                }
                // The trimmed text is sent as typed, not the parsed number.
                mPresenter.withdraw(money, account.getId());
                break;
        }
    }
}
