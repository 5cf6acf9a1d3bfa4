package app.enums

/** The page MedicinesActivity opens on (set by startMedicines). */
enum class StartFragment {
    TodayMedicineFragment
}
