package com.zenvatra.daycarechannelparent.Media
