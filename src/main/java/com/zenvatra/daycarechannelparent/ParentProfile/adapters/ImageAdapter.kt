package com.zenvatra.daycarechannelparent.ParentProfile.adapters

/**
 * The image loader handed to the picker (FishBun.setImageAdapter); the picker calls none of its members here.
 */
class ImageAdapter
