/*
 * Hands out one shared UserRepository, created when the class loads.
 */
package com.evtaro.base.data;

public class Injection {
    private static final IUserRepository USER_REPOSITORY = new UserRepository();

    public static IUserRepository getUserRepository() {
        return USER_REPOSITORY;
    }
}
