/*
 * Prepares a RequestBuilder for the LovelyHouseUI back-data request by configuring its
 * serialization converter.
 */
package com.renratia.accompany.ui;

import network.RequestBuilder;

public final class LovelyHouseBackDataMapper implements af.c_2 {
    @Override
    public final Object invoke(Object obj) {
        return LovelyHouseUI$backData$1.configureSerializationConverter((RequestBuilder) obj);
    }
}
