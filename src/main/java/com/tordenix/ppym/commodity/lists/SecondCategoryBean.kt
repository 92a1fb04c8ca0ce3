/*
 * Category value with id, name, picture URL and type, all kept as strings.
 */
package com.tordenix.ppym.commodity.lists

data class SecondCategoryBean(
        val catId: String,
        val catName: String,
        val picUrl: String,
        val type: String
)
