package com.umeng.socialize.controller;

/** Stand-in for Umeng's social service request types. */
public enum RequestType {
    SOCIAL
}
