/*
 * Fetches the user score by delegating to the version-2 repository, then converts its UserScoreV2
 * result into the UserScore view model before handing it to the caller's listener. The constructor
 * picks the delegate and requestUserScore then uses it, so both switches must select the same
 * case. With any other value the delegate stays null and requestUserScore falls to its default and
 * does nothing.
 */
package com.telreria.exchange.module.home.me.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.home.me.data.v2.UserScoreV2;
import com.telreria.exchange.module.home.me.data.v2.repository.MeV2RepositoryImpl;
import com.telreria.exchange.module.home.me.viewmodel.UserScore;
import com.telreria.exchange.module.home.me.viewmodel.converter.UserScoreV2Converter;

public class MeRepositoryImpl implements MeRepository {

    private MeRepository mDataRepository;

    public MeRepositoryImpl() {
        // API version 2
        switch (2) {

            case 2:
                mDataRepository = new MeV2RepositoryImpl();
                break;

            default:
                break;
        }
    }

    @Override
    public void requestUserScore(String token, String timestamp, final DataSourceListener.OnRequestListener listener) {
        // API version 2
        switch (2) {

            case 2:
                // The wrapper converts the data whatever success is, passes the same success flag
                // and message on, and returns the caller listener's int unchanged.
                mDataRepository.requestUserScore(token, timestamp, new DataSourceListener.OnRequestListener<UserScoreV2>(){
                    @Override
                    public int onFinish(boolean success, UserScoreV2 data, String message) {
                        UserScoreV2Converter converter = new UserScoreV2Converter();
                        UserScore userScore = converter.convert(data);

                        return listener.onFinish(success, userScore, message);
                    }
                });
                break;

            default:
                break;
        }
    }
}
