/*
 * Applies a picked dictionary entry to the field that clickedViewId names on
 * EnterpriseMainBorrowerInfoFragment. Each case shows the entry's label in its TextView and stores
 * its value through the matching customerInfo setter, so the display and the data stay paired. The
 * long-term validity case also sets or clears the certificate end date and locks or unlocks it. A
 * new economic major class clears the minor class. An unknown id changes nothing.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.R;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;
import com.garnorex.car.utils.ViewUtils;

class EnterpriseDictionaryListener implements DictionaryCallback {
    final EnterpriseMainBorrowerInfoFragment fragment;

    EnterpriseDictionaryListener(EnterpriseMainBorrowerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDictionaryLoaded(Dictionary data) {
        switch (fragment.clickedViewId) {
            case R.id.tv_kh_qy_zzlb:
                fragment.tvKhQyZzLb.setText(data.getDictLabel());
                fragment.customerInfo.setAgencyType(data.getDictValue());
                break;
            case R.id.tv_kh_qy_sfkjx://是否科技型企业
                fragment.tvKhQySfKjx.setText(data.getDictLabel());
                fragment.customerInfo.setTechnologyCompany(data.getDictValue());
                break;
            case R.id.tv_qy_sf_sh:
                fragment.tvQySfSh.setText(data.getDictLabel());
                fragment.customerInfo.setQysfshqy(data.getDictValue());
                break;
            case R.id.tv_kh_qy_sn://客户企业三农
                fragment.tvKhQySn.setText(data.getDictLabel());
                fragment.customerInfo.setAgriculture(data.getDictValue());
                break;
            case R.id.tv_kh_qy_xz://客户企业性质
                fragment.tvKhQyXz.setText(data.getDictLabel());
                fragment.customerInfo.setAqyxz(data.getDictValue());
                break;
            case R.id.tv_kh_qy_frzjlx://客户企业法人证件类型
                fragment.tvKhQyFrZjLx.setText(data.getDictLabel());
                fragment.customerInfo.setAzjlx(data.getDictValue());
                break;
            case R.id.tv_kh_qy_gm_dm:
                fragment.tvKhQyGm.setText(data.getDictLabel());
                fragment.customerInfo.setAqygm(data.getDictValue());
                break;
            case R.id.tv_kh_qy_zczbbz:
                fragment.tvKhQyZcZbBz.setText(data.getDictLabel());
                fragment.customerInfo.setZczbbz(data.getDictValue());
                break;
            case R.id.tv_kh_qy_sf_cq://是否长期有效
                fragment.tvKhQySfCq.setText(data.getDictLabel());
                fragment.customerInfo.setCertificateLong(data.getDictValue());
                // The branch follows the label text that was just set, so only a label reading
                // exactly 是 takes the first path.
                if ("是".equals(fragment.tvKhQySfCq.getText().toString())) {
                    // A long-term certificate gets a fixed end date, shown in 年月日 form and stored
                    // in dashed form. The date field and leftLabels[9] both get false as the first
                    // ViewUtils.setTextEnabled flag.
                    fragment.tvKhQyZsDqRq.setText("2099年12月31日");
                    fragment.customerInfo.setCertificateEnd("2099-12-31");
                    ViewUtils.setTextEnabled(fragment.tvKhQyZsDqRq, false, true, fragment.getActivity());
                    ViewUtils.setTextEnabled(fragment.leftLabels[9], false, true, fragment.getActivity());
                } else {
                    // Otherwise the end date is emptied in both places and the two views get the
                    // flags reversed, so a new date must be picked.
                    fragment.tvKhQyZsDqRq.setText("");
                    fragment.customerInfo.setCertificateEnd("");
                    ViewUtils.setTextEnabled(fragment.tvKhQyZsDqRq, true, false, fragment.getActivity());
                    ViewUtils.setTextEnabled(fragment.leftLabels[9], true, false, fragment.getActivity());
                }
                break;
            case R.id.tv_kh_qy_ns_lx:
                fragment.tvKhNsLx.setText(data.getDictLabel());
                fragment.customerInfo.setAnsrlx(data.getDictValue());
                break;
            case R.id.tv_kh_qy_jj_dl://客户企业经济大类
                // The comparison runs before setEconomicBig, so it sees the old value. A different
                // major class empties the minor class text and value, while picking the same one
                // again keeps them. getDictValue() must not be null here.
                if (!data.getDictValue().equals(fragment.customerInfo.getEconomicBig())) {
                    fragment.tvKhQyJjXl.setText("");
                    fragment.customerInfo.setEconomicSmall("");
                }
                fragment.tvKhQyJjDl.setText(data.getDictLabel());
                fragment.customerInfo.setEconomicBig(data.getDictValue());
                break;

            case R.id.tv_kh_qy_jj_xl://客户企业经济小类
                // The minor class reads the economic-industry fields of the entry rather than the
                // dictLabel and dictValue used by every other case.
                fragment.tvKhQyJjXl.setText(data.getEconomicIndustrySmallName());
                fragment.customerInfo.setEconomicSmall(data.getEconomicIndustrySmall());
                break;
        }
    }
}
