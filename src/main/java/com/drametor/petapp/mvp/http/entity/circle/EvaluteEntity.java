/*
 * Has no fields, so Gson keeps nothing from JSON parsed into it.
 */
package com.drametor.petapp.mvp.http.entity.circle;

public class EvaluteEntity {
}
