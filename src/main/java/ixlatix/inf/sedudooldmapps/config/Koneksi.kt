/*
 * Holds the base server address as a compile-time constant shared across the app.
 */
package ixlatix.inf.sedudooldmapps.config

object Koneksi {
    const val KONEKSI = "https://tourism-app.example/"
}
