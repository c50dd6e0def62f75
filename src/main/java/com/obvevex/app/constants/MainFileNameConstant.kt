/*
 * Holds the base names of five content files, each prefixed with a section number from 4-1 through
 * 4-5.
 */
package com.obvevex.app.constants

object MainFileNameConstant {
    const val bysilica_hymns = "4-1_basilica-hymns"
    const val selected_propers = "4-2_seasonal-propers"
    const val bautha = "4-3_bautha"
    const val way_of_the_cross = "4-4_stations-of-the-cross"
    const val weekly_mass_reading = "4-5_mass-readings"
}
