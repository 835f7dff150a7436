package com.lanbemex.jz.activity;

/**
 * A category list like TypeActivity's, titled by the "title" extra.
 */
public class Type2Activity extends TypeActivity {
}
