/*
 * Thin wrappers that send the client and server config requests through AppRepository. They pass
 * the keys as a query array and hand the callback on unchanged. Each call gets the ApiService from
 * the repository anew.
 */
package com.smart.oem.client.net;

import com.smart.oem.client.bean.ConfigBean;
import com.smart.oem.client.bean.ServerConfigBean;

import java.util.List;

import repository.AppRepository;

/**
 * Settings the server holds, asked for by key.
 */
public class ConfigRepository {

    public void getConfig(String[] keys, HttpCallback<List<ConfigBean>> callback) {
        AppRepository.getRepository().rxSubscribe(service().getConfig(keys), callback);
    }

    public void getServerConfig(String[] keys, HttpCallback<List<ServerConfigBean>> callback) {
        AppRepository.getRepository().rxSubscribe(service().getServerConfig(keys), callback);
    }

    private ApiService service() {
        return AppRepository.getRepository().getService(ApiService.class);
    }
}
