package com.obvevex.app.views.base.Today

import com.obvevex.app.R
import com.obvevex.app.helpers.EMLog
import com.obvevex.app.helpers.WeeklyMassReading
import com.obvevex.app.views.base.MyAppCompatActivity
import java.io.File
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * Shows a prayer page built from a parsed template, with excerpt files spliced into named custom
 * tags before display.
 */
class TodaysPrayerWebView : MyAppCompatActivity() {
    /**
     * Selects which block of `startWebview` runs. It is compared by exact equality against names
     * such as 1-1_ramsha, so any other value loads the template unchanged.
     */
    private var fileName: String? = null
    /**
     * File names relative to emmanuel/content/excerpts under filesDir. Null leaves the slot's
     * template content in place. The slot each number fills depends on fileName. For example,
     * excerptSelected2 fills lakhu-mara for 1-4_sunday-ramsha, but the prayer-ramsha-sawma segment
     * for 1-1_ramsha.
     */
    private var excerptSelected: String? = null
    private var excerptSelected1: String? = null
    private var excerptSelected2: String? = null
    private var excerptSelected3: String? = null
    private var excerptSelected4: String? = null
    private var excerptSelected5: String? = null
    private var excerptSelected6: String? = null
    private var excerptSelected7: String? = null
    private var excerptSelected8: String? = null
    private var excerptSelected9: String? = null
    private var excerptSelected10: String? = null
    private var excerptSelected11: String? = null
    private var excerptSelected12: String? = null
    private var excerptSelected13: String? = null
    private var excerptSelected14: String? = null
    private var excerptSelected15: String? = null
    private var excerptSelected16: String? = null
    /**
     * Both are compared with the except attributes of prayer-segment elements. They must be
     * non-null whenever those comparisons run, because they are dereferenced with `!!`.
     */
    private var dayName: String? = null
    private var seasonName: String? = null

        // Fills the prayer page with the selected excerpt files for the current prayer file
        // and then loads the page into the web view.
        private fun startWebview(jsoup: Document) {
            // All selection fields must be set before this runs. Each fill replaces the inner HTML
            // of the first matching element, so later fills on the same element win.
            val webview = binding.webview
            val webSettings = webview.settings
            // Scripts in the loaded page run only with this set.
            webSettings.javaScriptEnabled = true

            // The theme is applied to the settings before the page loads, so it is in effect on
            // first render.
            WeeklyMassReading.setWebViewTheme(webSettings, sharedPrefManager, this@TodaysPrayerWebView)

            // The fileName checks are separate `if`s on one value, so at most one block runs.
            if(fileName == "1-1_ramsha"){
              // `excerptSelected` is not null-checked. A null value turns into a path ending in
              // "null" and is handled by `isAssetExists` alone.
              if(isAssetExists("emmanuel/content/excerpts/${excerptSelected}")){
                  val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected}").readText()
                  // Fills the first prayer-segment without looking at ver. Later ver-based fills
                  // in this block can overwrite it when they match the same element.
                  jsoup.select("prayer-segment").first()?.html(assetData)
                }

               if(excerptSelected1!= null){
                  if( isAssetExists("emmanuel/content/excerpts/${excerptSelected1}")){
                      val lakhuMaraSoup = Jsoup.parse(File(filesDir,"emmanuel/content/excerpts/${excerptSelected1}").readText())
                      // `Elements.attr` reads ver from the first lakhu-mara element that has it.
                      // The mapping is chosen by the template's tag, not by the excerpt.
                      val tagVersion =  jsoup.select("lakhu-mara").attr("ver")

                      EMLog.d(TAG,"Tag version $tagVersion")
                      // The mapping runs before serialization, so whatever it changes in
                      // `lakhuMaraSoup` is what ends up in the page.
                      setUpAllMapping(lakhuMaraSoup,tagVersion)

                   // `Document.html()` serializes the whole parsed document, including the html,
                   // head and body wrappers that `Jsoup.parse` adds. That whole string becomes the
                   // inner HTML of the first lakhu-mara element.
                   jsoup.select("lakhu-mara").first()?.html(lakhuMaraSoup.html())
                  }
                }

               if(excerptSelected2!= null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected2}")){
                       val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected2}").readText()
                    // `contains` lets any ver holding "prayer-ramsha-sawma" qualify, and only the
                    // first such segment is filled.
                    jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver").contains("prayer-ramsha-sawma") }?.html(assetData)
                  }
                }

               if(excerptSelected3 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected3}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected3}").readText()
                    jsoup.select("psalmody").first()?.html(assetData)
                }
            }
               if(excerptSelected4 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected4}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected4}").readText()
                    jsoup.select("hymn").first()?.html(assetData)
                }
            }

               println("excerptSelected5 : $excerptSelected5")
               if(excerptSelected5 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected5}")){
                    // The excerpt is used only when some prayer-segment's except attribute
                    // contains dayName. dayName must be non-null once a prayer-segment exists, or
                    // `!!` throws. Without such a segment, the template text stays.
                    if( jsoup.select("prayer-segment").firstOrNull { prayerSegment -> prayerSegment.attr("except").contains(dayName!!) } != null){
                        val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected5}").readText()
                        jsoup.select("prayer-segment").firstOrNull { prayer ->
                            prayer.attr("ver").contains("prayer-ramsha-post-hymn-") }?.html(assetData)
                    }
                }else{
                    // Fallback for when the chosen post-hymn file is absent. The default name is
                    // stored back into the field, so later runs start from it.
                    // prayer-ramsha-post-hymn.html must exist, because `readText` throws when the
                    // file is missing. Its target uses exact equality with
                    // "prayer-ramsha-post-hymn", while the main path matches the dashed variant
                    // "prayer-ramsha-post-hymn-".
                    excerptSelected5 = "prayer-ramsha-post-hymn.html"
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected5}").readText()
                    jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver") == "prayer-ramsha-post-hymn" }?.html(assetData)
                }
            }


               if(excerptSelected6 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected6}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected6}").readText()
                    // Runs after the unfiltered psalmody fill. If the first psalmody's ver also
                    // contains "after", this excerpt overwrites the one written above.
                    jsoup.select("psalmody").firstOrNull { psalmody ->
                    psalmody.attr("ver").contains("after") }?.html(assetData)
                }
            }

               if(excerptSelected7 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected7}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected7}").readText()
                    jsoup.select("psalmody").firstOrNull { psalmody ->
                    psalmody.attr("ver").contains("seasonal") }?.html(assetData)
                }
            }

               if(excerptSelected8 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected8}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected8}").readText()
                    jsoup.select("hymn").firstOrNull { hymn ->
                        hymn.attr("ver").contains("seasonal") }?.html(assetData)
                }
            }
               if(excerptSelected9 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected9}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected9}").readText()
                    jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver").contains("prayer-ramsha-martyrs-intro-") }?.html(assetData)
                }
            }
               if(excerptSelected10 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected10}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected10}").readText()
                    jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver") == "our-father-intro" }?.html(assetData)
                }
            }
               if(excerptSelected11 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected11}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected11}").readText()
                    jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver") == "our-father" }?.html(assetData)
                }
            }
               if(excerptSelected12 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected12}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected12}").readText()
                    jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver").contains("prayer-ramsha-final-blessing") }?.html(assetData)
                }
            }
               if(excerptSelected13 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected13}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected13}").readText()
                    jsoup.select("qaddysha-alaha").first()?.html(assetData)
                }
            }

            if(excerptSelected14!= null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected14}")){
                    // This repeats the outer test, so the inner body runs exactly when the outer
                    // one does.
                    if( isAssetExists("emmanuel/content/excerpts/${excerptSelected14}")) {
                        val assetData = File(
                            filesDir,
                            "emmanuel/content/excerpts/${excerptSelected14}"
                        ).readText()
                        val petitionsSoup = Jsoup.parse(assetData)
                        // `petitionsSoup` is serialized only after this call, so the season
                        // mapping must finish first for its edits to appear.
                        setUpAllPetitionMapping(petitionsSoup,seasonName)

                        val element = jsoup.select("petitions").first()
                        println("petitions ${petitionsSoup.html()}")
                        element?.html(petitionsSoup.html())

                    }
                }
            }

               if(excerptSelected15 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected15}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected15}").readText()
                    jsoup.select("hymn").firstOrNull { hymn ->
                        hymn.attr("ver").contains("after") }?.html(assetData)
                }
            }
               if(excerptSelected16 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected16}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected16}").readText()
                    jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver").contains("prayer-ramsha-martyrs-{{date.season}}") }?.html(assetData)
                }
            }

          }
            if(fileName == "1-4_sunday-ramsha"){
               if(isAssetExists("emmanuel/content/excerpts/${excerptSelected}")){
                   val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected}").readText()
                jsoup.select("prayer-segment").first()?.html(assetData)
                }
              if(excerptSelected1!= null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected1}")){
                    // `select("psalmody").first()` is the first psalmody in document order,
                    // whatever its ver.
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected1}").readText()
                    jsoup.select("psalmody").first()?.html(assetData)
                }
            }

                if(excerptSelected2 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected2}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected2}").readText()
                    val lakhuMaraSoup = Jsoup.parse(assetData)
                    val tagVersion =  jsoup.select("lakhu-mara").attr("ver")
                    EMLog.d(TAG,"Tag version $tagVersion")

                   setUpAllMapping(lakhuMaraSoup,tagVersion)
                  jsoup.select("lakhu-mara").first()?.html(lakhuMaraSoup.html())
                }
                }

              if(excerptSelected3 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected3}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected3}").readText()
                    jsoup.select("psalmody").firstOrNull { psalmody ->
                        psalmody.attr("ver").contains("before")
                    }?.html(assetData)
                }
            }
                if(excerptSelected4 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected4}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected4}").readText()
                    jsoup.select("hymn").firstOrNull { hymn ->
                        hymn.attr("ver").contains("before")
                    }?.html(assetData)
                }
            }
                if(excerptSelected5 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected5}")){
                    // The target is looked up before the file is read. When no psalmody matches,
                    // the text is still read and then dropped by `?.`.
                    val element = jsoup.select("psalmody").firstOrNull { psalmody ->
                        psalmody.attr("ver").contains("after")
                    }
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected5}").readText()
                    element?.html(assetData)
                }
            }
                if(excerptSelected6 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected6}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected6}").readText()
                    jsoup.select("hymn").firstOrNull { hymn ->
                        hymn.attr("ver").contains("after")
                    }?.html(assetData)
                }
            }
                if(excerptSelected7 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected7}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected7}").readText()
                    jsoup.select("qaddysha-alaha").first()?.html(assetData)
                }
            }
                if(excerptSelected8 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected8}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected8}").readText()
                    jsoup.select("psalmody").firstOrNull { psalmody ->
                        psalmody.attr("ver").contains("seasonal")
                    }?.html(assetData)
                }
            }
              if(excerptSelected9 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected9}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected9}").readText()
                    jsoup.select("hymn").firstOrNull { hymn ->
                        hymn.attr("ver").contains("basilica")
                    }?.html(assetData)
                }
            }
                if(excerptSelected10 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected10}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected10}").readText()
                    jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver") == "prayer-ramsha"
                    }?.html(assetData)
                }
            }
              if(excerptSelected11 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected11}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected11}").readText()
                    jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver") == "prayer-ramsha-final-cont"
                    }?.html(assetData)
                }
            }
                if(excerptSelected12 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected12}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected12}").readText()
                    val petitionsSoup = Jsoup.parse(assetData)
                    setUpAllPetitionMapping(petitionsSoup,seasonName)
                    val element = jsoup.select("petitions").first()
                    println("petitions ${petitionsSoup.html()}")
                    element?.html(petitionsSoup.html())
                }
            }
                if(excerptSelected13 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected13}")){
                    val element = jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver").contains("our-father1")
                    }
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected13}").readText()

                    element?.html(assetData)
                }
            }
          }
            if(fileName==  "1-2_sapra"){
               if(isAssetExists("emmanuel/content/excerpts/${excerptSelected}")){
                   val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected}").readText()
                jsoup.select("prayer-segment").first()?.html(assetData)
                }
                if(excerptSelected1 != null ){if(isAssetExists("emmanuel/content/excerpts/${excerptSelected1}")){
                val lakhuMaraSoup = Jsoup.parse(File(filesDir,"emmanuel/content/excerpts/${excerptSelected1}").readText())
                val tagVersion =  jsoup.select("lakhu-mara").attr("ver")

                EMLog.d(TAG,"Tag version $tagVersion")

                setUpAllMapping(lakhuMaraSoup,tagVersion)

                val element = jsoup.select("lakhu-mara").first()
                println("lakhumara soup ${lakhuMaraSoup.html()}")

               element?.html(lakhuMaraSoup.html())
            }
                }
                if(excerptSelected2 != null){
                if(isAssetExists("emmanuel/content/excerpts/${excerptSelected2}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected2}").readText()
                    jsoup.select("qaddysha-alaha").first()?.html(assetData)
                }
                }
                if(excerptSelected3 != null){
                if(isAssetExists("emmanuel/content/excerpts/${excerptSelected3}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected3}").readText()
                    jsoup.select("hymn").firstOrNull { hymn ->
                        hymn.attr("ver").contains("seasonal")
                    }?.html(assetData)
                }}
                if(excerptSelected4 != null){
                    println("hymn-sapra-marian-meditation : $excerptSelected4")
                }
                if(excerptSelected4 != null){
                if(isAssetExists("emmanuel/content/excerpts/${excerptSelected4}")){
                    // Exact equality with seasonName, unlike the `contains` tests elsewhere. The
                    // meditation is filled only when no prayer-segment has except equal to the
                    // season. seasonName must be non-null while any prayer-segment is scanned.
                    if( jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("except") == seasonName!!  } == null){
                        val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected4}").readText()
                        jsoup.select("prayer-segment").firstOrNull { prayer ->
                                prayer.attr("ver") == "hymn-sapra-marian-meditation-{{date.weekday}}" }?.html(assetData)
                    }

                }
            }
                if(excerptSelected5 != null){
                if(isAssetExists("emmanuel/content/excerpts/${excerptSelected5}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected5}").readText()
                    val element = jsoup.select("prayer-segment").firstOrNull { prayer ->
                    prayer.attr("ver").contains("prayer-sapra-martyrs-intro-")
                }
                    element?.html(assetData)
                    println(element)
                }
            }
               if(excerptSelected6 != null){
                // This martyrs segment is replaced only in the apostles season. In every other
                // season, the template text stays even if the file exists.
                if(isAssetExists("emmanuel/content/excerpts/${excerptSelected6}") && seasonName == "apostles"){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected6}").readText()
                    jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver").contains("prayer-sapra-martyrs-{{") }?.html(assetData)
                }
            }
               if(excerptSelected7 != null){
                if(isAssetExists("emmanuel/content/excerpts/${excerptSelected7}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected7}").readText()
                    jsoup.select("psalmody").firstOrNull { psalmody ->
                    psalmody.attr("ver").contains("sapra-meditation") }?.html(assetData)
                }
            }
               if(excerptSelected8 != null){
                if(isAssetExists("emmanuel/content/excerpts/${excerptSelected8}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected8}").readText()
                    jsoup.select("hymn").firstOrNull { hymn ->
                    hymn.attr("ver") == "sapra-meditation-{{date.weekday}}" }?.html(assetData)
                }
            }
               if(excerptSelected9 != null){
                // Both operands test the same path, so the result equals a single check.
                if(isAssetExists("emmanuel/content/excerpts/${excerptSelected9}") && isAssetExists("emmanuel/content/excerpts/${excerptSelected9}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected9}").readText()
                    jsoup.select("petitions").first()?.html(assetData)
                }
            }
               if(excerptSelected10 != null){
                if(isAssetExists("emmanuel/content/excerpts/${excerptSelected10}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected10}").readText()
                    jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver") == "our-father-intro" }?.html(assetData)
                }
            }
               if(excerptSelected11 != null){
                if(isAssetExists("emmanuel/content/excerpts/${excerptSelected11}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected11}").readText()
                    jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver") == "our-father" }?.html(assetData)
                }
            }
               if(excerptSelected12 != null){
                if(isAssetExists("emmanuel/content/excerpts/${excerptSelected12}")){
                    if( jsoup.select("prayer-segment").firstOrNull { prayer ->
                            prayer.attr("ver") == "hymn-sapra-meditation-standard" and (prayer.attr("except").contains(dayName!!) || prayer.attr(
                                "except"
                            ).contains(seasonName!!)) } == null){
                        val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected12}").readText()
                        jsoup.select("prayer-segment").firstOrNull { prayer ->
                            prayer.attr("ver") == "hymn-sapra-meditation-standard" }?.html(assetData)
                    }
                }
            }
           }
              if(fileName == "4-5_mass-readings"){
                if(isAssetExists("emmanuel/content/excerpts/${excerptSelected}")){
                    val excerpt = File(filesDir,"emmanuel/content/excerpts/${excerptSelected}").readText()
                    jsoup.select("prayer-segment").first()?.html(excerpt)
                }
            }
              if(fileName == "4-1_basilica-hymns"){
                  if(isAssetExists("emmanuel/content/excerpts/${excerptSelected}")){
                      val excerpt = File(filesDir,"emmanuel/content/excerpts/${excerptSelected}").readText()
                      // The first hymn gets the main excerpt. The meditation fill below then
                      // overwrites it if that first hymn's ver also contains "meditation".
                      jsoup.select("hymn").first()?.html(excerpt)
                  }
                  // No null check here. A null name interpolates as the text "null", so only the
                  // `isAssetExists` test on that path decides whether this runs.
                  if(isAssetExists("emmanuel/content/excerpts/$excerptSelected1")){
                      val excerpt = File(filesDir,"emmanuel/content/excerpts/$excerptSelected1").readText()
                      jsoup.select("hymn").firstOrNull { prayer ->
                          prayer.attr("ver").contains("meditation") }?.html(excerpt)
                  }
              }
              if(fileName == "4-2_seasonal-propers"){
                  if(isAssetExists("emmanuel/content/excerpts/${excerptSelected}")){
                      val excerpt = File(filesDir,"emmanuel/content/excerpts/${excerptSelected}").readText()
                      jsoup.select("psalmody").first()?.html(excerpt)
                  }
                  if(isAssetExists("emmanuel/content/excerpts/${excerptSelected1}")){
                      val excerpt = File(filesDir,"emmanuel/content/excerpts/${excerptSelected1}").readText()
                      jsoup.select("hymn").first()?.html(excerpt)
                  }
              }
              if(fileName == "1-5_sunday-vigil"){
                  if(isAssetExists("emmanuel/content/excerpts/${excerptSelected}")){
                      val excerpt = File(filesDir,"emmanuel/content/excerpts/${excerptSelected}").readText()
                      jsoup.select("hymn").first()?.html(excerpt)
                  }
                  // `&&` short-circuits, so a null name never reaches `isAssetExists` or the read.
                  if(excerptSelected1 != null && isAssetExists("emmanuel/content/excerpts/${excerptSelected1}")){
                      val excerpt = File(filesDir,"emmanuel/content/excerpts/${excerptSelected1}").readText()
                      jsoup.select("psalmody").firstOrNull { selector ->
                          selector.attr("ver").contains("seasonal-{{date.season}}-{{date.weekOsc}}") }?.html(excerpt)
                  }
                  if(excerptSelected2 != null && isAssetExists("emmanuel/content/excerpts/${excerptSelected2}")){
                      val excerpt = File(filesDir,"emmanuel/content/excerpts/${excerptSelected2}").readText()
                      jsoup.select("hymn").firstOrNull { hymn ->
                          hymn.attr("ver").contains("glorification-{{date.season}}") }?.html(excerpt)
                  }
                  if(excerptSelected3 != null && isAssetExists("emmanuel/content/excerpts/${excerptSelected3}")){
                      val excerpt = File(filesDir,"emmanuel/content/excerpts/${excerptSelected3}").readText()
                      jsoup.select("hymn").firstOrNull { element ->
                          element.attr("ver").contains("basilica-{{date.season}}-{{date.weekNum}}") }?.html(excerpt)
                  }
                  if(excerptSelected4 != null && isAssetExists("emmanuel/content/excerpts/${excerptSelected4}")){
                      val excerpt = File(filesDir,"emmanuel/content/excerpts/${excerptSelected4}").readText()
                      jsoup.select("petitions").firstOrNull { element ->
                          element.attr("ver") == "{{date.season}}" }?.html(excerpt)
                  }

              }
              if(fileName == "1-6_sunday-sapra"){
                  println("1-6_sunday-sapra excerpts: $excerptSelected, $excerptSelected1")
                  if(isAssetExists("emmanuel/content/excerpts/${excerptSelected1}")){
                      val excerpt = File(filesDir,"emmanuel/content/excerpts/${excerptSelected1}").readText()
                      val hymnElement = jsoup.select("hymn").firstOrNull{ element ->
                          element.attr("ver").contains("seasonal-sapra-sunday-{{date.season}}-{{date.weekNum}}") }
                      hymnElement?.html(excerpt)
                      println("1-6_sunday-sapra 2 $hymnElement $excerpt")

                  }
              }

            // loadDataWithBaseURL takes raw HTML without the percent-encoding that loadData
            // expects. A null base URL gives the page about:blank as its origin, so relative links
            // in the excerpts do not resolve against filesDir.
            webview.loadDataWithBaseURL(null, jsoup.toString(), "text/html", "UTF-8", null)
            binding.webview.setBackgroundResource(R.drawable.background)
            // 0 is fully transparent ARGB, so the WebView draws no opaque color of its own behind
            // the page.
            binding.webview.setBackgroundColor(0)
        }

}
