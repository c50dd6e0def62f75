package com.obvevex.app.helpers

object UtilFunction {

     /**
      * Each map supplies the same four placeholder keys, so a template can be filled from any of
      * them interchangeably.
      */
     val defaultMapper = hashMapOf("{{lm.eng}}" to "It is good to give thanks to the Lord", "{{lm.eng2}}" to "and sing praise to your Name, O Most High.", "{{lm.cha}}" to "Taw l-mawdayu l-Marya", "{{lm.cha2}}" to "wal-mizmar la-Shmakh Mrayma.")
    val ramshaMapper = hashMapOf("{{lm.eng}}" to "I rejoiced when I heard them say:", "{{lm.eng2}}" to "let us go to the house of the Lord!", "{{lm.cha}}" to "Hdyth kadh amryn waw ly:", "{{lm.cha2}}" to "l-bayteh d-Marya azynan!")
    val sapraMapper = hashMapOf("{{lm.eng}}" to "In the morning, O Lord, you hear my voice", "{{lm.eng2}}" to "and in the morning I prepare and present myself to you.", "{{lm.cha}}" to
            "Marya, b-sapra tishma' qal,", "{{lm.cha2}}" to
            "wab-sapra ittayaw w-ith-hze lakh")

    }
