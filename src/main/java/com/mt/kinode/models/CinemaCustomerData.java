package com.mt.kinode.models;

/**
 * Customer data of an AccountConnection. Nothing reads its content.
 */
public class CinemaCustomerData {
}
