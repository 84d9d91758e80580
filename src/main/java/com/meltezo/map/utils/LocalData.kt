package com.meltezo.map.utils

import com.csks.eyesatellite.R
import com.google.gson.reflect.TypeToken
import json.GsonHolder
import store.LocalStore

/**
 * The app's locally kept lists: the saved cars (a Gson list under Car_KEY in [LocalStore]) and the life categories.
 */
object LocalData {
    private const val CAR_KEY = "Car_KEY"

    /** The saved cars, in the order they were added. */
    @JvmStatic
    fun loadCars(): List<CarBean> {
        val json = LocalStore.get("", CAR_KEY) as String
        if (json.isEmpty()) return emptyList()
        return GsonHolder.getGson().fromJson(json, object : TypeToken<List<CarBean>>() {}.type)
    }

    /** Deletes the car with this id. */
    @JvmStatic
    fun deleteCar(id: String) = saveCars(loadCars().filter { it.id != id })

    /** Saves the car in place of the one with its id (or adds it); a default car makes every other car not default. */
    @JvmStatic
    fun saveCar(car: CarBean) {
        val cars = loadCars().map { if (car.isDefault && it.isDefault) it.copy(isDefault = false) else it }.toMutableList()
        val index = cars.indexOfFirst { it.id == car.id }
        if (index >= 0) cars[index] = car else cars.add(car)
        saveCars(cars)
    }

    private fun saveCars(cars: List<CarBean>) =
        LocalStore.put(if (cars.isEmpty()) "" else GsonHolder.getGson().toJson(cars), CAR_KEY)

    /** The life categories (AMap POI type codes). */
    @JvmStatic
    fun lifeCategories(): List<LifePoiBean> = listOf(
        LifePoiBean("050000", "美食", R.drawable.ic_life_poi_gourtmet1),
        LifePoiBean("110000", "景点", R.drawable.ic_life_poi_beautiful1),
        LifePoiBean("100000", "住宿", R.drawable.ic_life_poi_gourtmet2),
        LifePoiBean("060000", "购物", R.drawable.ic_life_poi_beautiful2),
        LifePoiBean("080302", "KTV", R.drawable.ic_life_poi_gourtmet3),
        LifePoiBean("080305", "游戏", R.drawable.ic_life_poi_beautiful3),
        LifePoiBean("071100", "美发", R.drawable.ic_life_poi_gourtmet4),
        LifePoiBean("010100", "加油", R.drawable.ic_life_poi_beautiful4),
    )
}
