package com.minenia.fasttvfree.canais;
