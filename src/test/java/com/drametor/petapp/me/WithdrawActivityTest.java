/*
 * Tests the withdraw screen against the server's wallet: what it shows once loaded, switching the
 * payout account in a dialog, the all shortcut, a withdrawal that lowers the server balance and
 * closes the page, and the amount checks made before anything is sent. open waits until the
 * account number is filled in, which shows that the wallet request has answered.
 */
package com.drametor.petapp.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.drametor.petapp.R;
import com.drametor.petapp.ServerTestCase;
import com.drametor.petapp.mvp.ui.activity.me.WithdrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class WithdrawActivityTest extends ServerTestCase {
    private Activity open() throws InterruptedException {
        Activity page = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        await(() -> !text(page, R.id.tv_account_no).isEmpty());
        return page;
    }

    private static void withdraw(Activity page, String money) {
        ((EditText) page.findViewById(R.id.et_excharge_money)).setText(money);
        click(page, R.id.btn_withdraw);
    }

    @Test
    public void showsTheWalletAndItsFirstAccount() throws Exception {
        Activity page = open();
        // Both amounts use the yuan sign and two decimals, as UIUtils.getMoney formats them, and
        // the account number arrives already masked.
        assertEquals("可提现余额：¥300.00 服务费：¥2.00 支付宝 138****6688", text(page, R.id.tv_my_balance) + " "
                + text(page, R.id.tv_service_charge) + " " + text(page, R.id.tv_account_type) + " " + text(page, R.id.tv_account_no));
    }

    @Test
    public void anotherAccountIsChosenInADialog() throws Exception {
        Activity page = open();
        click(page, R.id.select_account);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 picks the second account in the dialog's list, and the screen must then show
        // its type and number.
        dialog.getListView().performItemClick(null, 1, 1);
        assertEquals("银行卡 6222 **** **** 1234", text(page, R.id.tv_account_type) + " " + text(page, R.id.tv_account_no));
    }

    @Test
    public void allFillsTheWholeBalanceAndWithdrawLowersItAndCloses() throws Exception {
        Activity page = open();
        click(page, R.id.tv_all_withdraw);
        // The whole balance is copied with two decimals, as UIUtils.getMoneys gives for 300.
        assertEquals("300.00", text(page, R.id.et_excharge_money));
        withdraw(page, "120.5");
        await(page::isFinishing);
        assertEquals("提现申请已提交", toast());
        // 300 − 120.5 = 179.5, so the server deducts exactly the amount that was sent.
        assertEquals(179.5, server.balance, 0);
    }

    @Test
    public void anEmptyZeroOrTooLargeAmountSendsNothing() throws Exception {
        Activity page = open();
        // Each pair is an input and the toast it must produce. Empty input and a lone dot both
        // count as no amount, 0 is not above zero, and 300.01 is one cent over the 300 balance.
        for (String[] amount : new String[][]{{"", "请输入提现金额"}, {".", "请输入提现金额"}, {"0", "提现金额必须大于0"}, {"300.01", "提现金额不能大于可提现余额"}}) {
            withdraw(page, amount[0]);
            assertEquals(amount[1], toast());
        }
        // Only the wallet load reached the server, so none of the rejected amounts was sent.
        assertEquals(1, server.requests);
        // Lowering the server balance below the 300 the screen shows lets 200 pass the local
        // check. The refusal then comes from the server, and the page must stay open.
        server.balance = 100;
        withdraw(page, "200");
        await(() -> "余额不足".equals(toast()));
        assertTrue(!page.isFinishing());
    }
}
