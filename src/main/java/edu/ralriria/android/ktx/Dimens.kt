package edu.ralriria.android.ktx

/**
 * Pixels for a dp value, written either way: getDp(8) or 8.getDp().
 */
fun getDp(value: Number): Int = value.dp

@JvmName("getDpOf")
fun Number.getDp(): Int = dp
