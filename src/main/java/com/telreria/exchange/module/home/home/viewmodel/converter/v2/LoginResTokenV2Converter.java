/*
 * Copies the V2 login token response into the LoginResToken view model. The overridden convert
 * hook passes the source's single data object to a private overload. That overload builds a new
 * LoginResToken.DataBean and copies each field across under the same name. A null data object
 * leaves the target's data null.
 */
package com.telreria.exchange.module.home.home.viewmodel.converter.v2;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.home.data.v2.LoginResTokenV2;
import com.telreria.exchange.module.home.home.viewmodel.LoginResToken;

public class LoginResTokenV2Converter extends BaseConverter<LoginResToken, LoginResTokenV2> {

    /**
     * A private overload of convert, chosen by its DataBean parameter. Boolean flags are read
     * through is-prefixed getters and copied as they are.
     */
    private LoginResToken.DataBean convert(LoginResTokenV2.DataBean DataBean) {
        if (DataBean == null) {
            return null;
        }

        LoginResToken.DataBean target = new LoginResToken.DataBean();
        // Fields are copied one by one with no conversion. A field added to either bean needs its
        // own line here, or it is not carried over.
        target.setFareacode(DataBean.getFareacode());
        target.setFdeallock(DataBean.getFdeallock());
        target.setFemail(DataBean.getFemail());
        target.setFgooglebind(DataBean.isFgooglebind());
        target.setFhasrealvalidate(DataBean.isFhasrealvalidate());
        target.setFhasrealvalidatetime(DataBean.getFhasrealvalidatetime());
        target.setFid(DataBean.getFid());
        target.setFidentityno(DataBean.getFidentityno());
        target.setFidentitytype(DataBean.getFidentitytype());
        target.setFinvalidateintrocount(DataBean.getFinvalidateintrocount());
        target.setFiscny(DataBean.getFiscny());
        target.setFtelephone(DataBean.getFtelephone());
        target.setFnickname(DataBean.getFnickname());
        target.setVersion(DataBean.getVersion());
        target.setScore(DataBean.getScore());
        target.setRecommendtype(DataBean.getRecommendtype());
        target.setPaypasswdinterval(DataBean.getPaypasswdinterval());
        target.setLevel(DataBean.getLevel());
        target.setFrealname(DataBean.getFrealname());
        target.setFupdatetime(DataBean.getFupdatetime());
        target.setPaypasswdinterval(DataBean.getPaypasswdinterval());
        target.setHasTreadPassword(DataBean.getHasTreadPassword());

        return target;
    }

    @Override
    protected void convert(LoginResToken target, LoginResTokenV2 source) {
        target.setData(convert(source.getData()));
    }
}
