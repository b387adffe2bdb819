/*
 * Turns a UserScoreV2 response into a UserScore view model by copying the nested data bean field
 * by field.
 */
package com.telreria.exchange.module.home.me.viewmodel.converter;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.me.data.v2.UserScoreV2;
import com.telreria.exchange.module.home.me.viewmodel.UserScore;

public class UserScoreV2Converter extends BaseConverter<UserScore, UserScoreV2> {

    /**
     * A missing data bean maps to null rather than an empty bean, so readers of UserScore.getData
     * must check for null.
     */
    private UserScore.DataBean convert(UserScoreV2.DataBean data) {
        if (data == null) {
            return null;
        }
        UserScore.DataBean newData = new UserScore.DataBean();
        newData.setFlevel(data.getFlevel());
        newData.setFscore(data.getFscore());
        newData.setGrade(data.getGrade());
        newData.setNextLevelScore(data.getNextLevelScore());
        return newData;
    }

    @Override
    protected void convert(UserScore viewModel, UserScoreV2 data) {
        viewModel.setData(convert(data.getData()));
    }

}
