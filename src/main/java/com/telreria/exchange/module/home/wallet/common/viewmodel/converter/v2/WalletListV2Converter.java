/*
 * Copies a WalletListV2 response into the WalletList view model. Each entry becomes a new bean
 * that keeps only the address, the creation time and the remark.
 */
package com.telreria.exchange.module.home.wallet.common.viewmodel.converter.v2;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.wallet.common.data.v2.WalletListV2;
import com.telreria.exchange.module.home.wallet.common.viewmodel.WalletList;

import java.util.ArrayList;
import java.util.List;

public class WalletListV2Converter extends BaseConverter<WalletList, WalletListV2> {
	private WalletList.DataBean convert(WalletListV2.DataBean dataBean) {
		WalletList.DataBean bean = new WalletList.DataBean();

		bean.setFadderess(dataBean.getFadderess());//充币地址
        bean.setFcreatetime(dataBean.getFcreatetime());
        bean.setFremark(dataBean.getFremark());

		return bean;
	}

	private List<WalletList.DataBean> convert(List<WalletListV2.DataBean> data) {
        // Stays null for a null source list, while an empty source list yields a new empty list.
        List<WalletList.DataBean> list = null;

		if (data != null) {
			list = new ArrayList<>();

			for (WalletListV2.DataBean dataBean : data) {
				list.add(convert(dataBean));
			}
		}

		return list;
	}

	@Override
	protected void convert(WalletList target, WalletListV2 source) {
		// Replaces any list already on the target rather than merging into it.
		target.setData(convert(source.getData()));
	}
}
