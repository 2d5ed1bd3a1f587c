/*
 * Holds the form's views as plain fields for ShopApplyActivity_ViewBinding to assign; nothing in
 * this class reads them.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drametor.petapp.widget.MyItemEditText;
import com.drametor.petapp.widget.MyItemTextView;
import com.drametor.petapp.widget.ShapeImageView;

/**
 * The shop application form: only the fields and the click handler that ShopApplyActivity_ViewBinding
 * uses. Its screen is not written yet, so it is not registered.
 */
public class ShopApplyActivity extends Activity {
    MyItemTextView tvArea, tvAddress, tvShopType;
    MyItemEditText tvShopName, tvActorName, tvIdNo;
    /**
     * Six image slots of the form.
     */
    ShapeImageView ivPrincipalIdentityIs, ivPrincipalIdentityThe, ivBusinessLicense, ivShopPhoto, ivShopInnerPhoto, ivShopLicense;
    TextView tvCommit, tvAgreement;
    LinearLayout llAuth;
    CheckBox cb;

    /**
     * Its body is empty, so clicks routed here have no effect.
     */
    public void onViewClicked(View view) {
    }
}
