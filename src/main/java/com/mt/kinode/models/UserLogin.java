package com.mt.kinode.models;

/**
 * A stored login of ContactInfo, kept by key. Nothing reads its content.
 */
public class UserLogin {
}
