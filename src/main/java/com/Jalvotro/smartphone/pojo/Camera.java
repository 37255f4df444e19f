package com.Jalvotro.smartphone.pojo;

/**
 * A camera of the app. The list adapters hold a field of this type.
 */
public class Camera {
}
