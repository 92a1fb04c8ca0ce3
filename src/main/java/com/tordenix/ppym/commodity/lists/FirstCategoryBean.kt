/*
 * Category value with id and name that nests its list of second-level categories.
 */
package com.tordenix.ppym.commodity.lists

data class FirstCategoryBean(
        val catId: String,
        val catName: String,
        val child: List<SecondCategoryBean>
)
