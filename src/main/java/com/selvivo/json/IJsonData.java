package com.selvivo.json;

/**
 * Json Data 基类 with message
 */
public interface IJsonData {
}
